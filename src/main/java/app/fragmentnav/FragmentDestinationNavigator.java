/*
 * Adds fragment bookkeeping to DestinationNavigator: a list of transactions not yet done and a
 * factory for view observers.
 */
package app.fragmentnav;

import app.flow.CallbackHandler;
import app.functions.OneArgFunction;
import app.navigation.DestinationNavigator;

import java.util.ArrayList;

/**
 * Navigates between fragments. pendingOps holds (fragment tag, is pop) pairs of transactions
 * not yet done; observerFactory makes the observer of an entry's fragment view.
 */
public class FragmentDestinationNavigator extends DestinationNavigator {
    /**
     * A plain ArrayList, so it is not safe to use from several threads at once.
     */
    public final ArrayList pendingOps = new ArrayList();
    public final OneArgFunction observerFactory = new CallbackHandler(3, this);
}
