// Stand-in for the observer adapter under the name observer.ObserverAdapter; the body is app.util.ObserverAdapter.
package observer;

import app.functions.OneArgFunction;

public class ObserverAdapter extends app.util.ObserverAdapter {
    public ObserverAdapter(int kind, OneArgFunction function) {
        super(kind, function);
    }
}
