/*
 * One function object serves several unrelated callbacks, chosen by kind, and casts owner to
 * whatever type that kind needs. Kinds 0, 9 and any kind outside 1 to 8 go through onCompletion:
 * kind 0 records a failure and unregisters an active file, and kind 9 releases a PermitLock. Kinds
 * 1 to 8 handle view traversal, deep-link argument checks, back-stack observers, navigation
 * requests, list refreshes, collection printing, substring extraction and exception copying, and
 * each returns its own result. Callers must pair each kind with an owner of the matching type,
 * since every branch casts without a check.
 */
package app.flow;

import android.view.View;

import app.basics.FailureBox;
import app.basics.UnitValue;
import app.checks.Checks;
import app.collections.BaseCollection;
import app.collections.CollectionOps;
import app.collections.ListOps;
import app.events.NavigationRequest;
import app.fragmentnav.EntryObserver;
import app.fragmentnav.FragmentDestinationNavigator;
import app.fragments.MainFragment;
import app.fragments.ReaderFragment;
import app.functions.OneArgFunction;
import app.lambdas.LambdaBase;
import app.listadapter.ListAdapterBase;
import app.navigation.BackStackEntry;
import app.navigation.DeepLinkPattern;
import app.navigation.QueryParam;
import app.ranges.IntSpan;
import app.ranges.IntStepSpan;
import app.results.Results;
import app.sync.PermitLock;
import app.viewcompat.ViewCompatHelper;
import app.viewcompat.ViewTraversal;

import com.google.android.gms.internal.ads.lh;
import com.bravevel.storybooks.englishstories.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class CallbackHandler extends LambdaBase implements OneArgFunction {
    /**
     * Picks the branch in both invoke and onCompletion; invoke forwards any kind it does not
     * handle itself to onCompletion.
     */
    public final int kind;
    public final Object owner;

    public CallbackHandler(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind 0 runs on success and on failure alike. The file leaves the active set either way, and
     * only a non-null cause is stored as a FailedResult.
     */
    public final void onCompletion(Throwable th) {
        int kind = this.kind;
        Object target = this.owner;
        switch (kind) {
            case 0:
                if (th != null) {
                    ((CoroutineOps) target).state.setValue(new FailedResult(th));
                }
                Object lock = CoroutineOps.activeFilesLock;
                CoroutineOps coroutineOps = (CoroutineOps) target;
                // activeFiles is static and shared by all CoroutineOps instances, so the removal
                // runs under the static activeFilesLock, keyed by the file's absolute path.
                synchronized (lock) {
                    CoroutineOps.activeFiles.remove(coroutineOps.getFile().getAbsolutePath());
                }
                return;
            case 9:
                ((PermitLock) target).release();
                return;
            default:
                // Any other kind ends here. The owner is passed to lh.v, and if that returns,
                // throw null raises NullPointerException.
                lh.v(target);
                throw null;
        }
    }

    @Override
    public final Object invoke(Object arg) {
        UnitValue unit = UnitValue.INSTANCE;
        int kind = this.kind;
        Object target = this.owner;
        switch (kind) {
            case 0:
                onCompletion((Throwable) arg);
                return unit;
            case 1:
                // The entry's value is cast to View. The result is the incoming collection
                // followed by every descendant of that view.
                Map.Entry entry = (Map.Entry) arg;
                Checks.checkNotNull("entry", entry);
                Collection collection = (Collection) target;
                View view = (View) entry.getValue();
                WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
                return ListOps.concatAll(collection, ViewTraversal.descendants(view));
            case 2:
                String key = (String) arg;
                Checks.checkNotNull("key", key);
                // Returns true only when the key is among none of the fragment, query or path
                // arguments. For example, with path args [id] and a query param with arguments
                // [page], key "page" gives false and key "sort" gives true.
                DeepLinkPattern pattern = (DeepLinkPattern) target;
                ArrayList pathArgs = pattern.pathArgs;
                Iterable iterable = (Iterable) ((Map) pattern.queryArgsLazy.getValue()).values();
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    CollectionOps.addAll(((QueryParam) it.next()).arguments, arrayList);
                }
                ArrayList combined = ListOps.concat(arrayList, pathArgs);
                // Fragment arguments come first, then query arguments, then path arguments; the
                // order does not affect the contains check.
                return Boolean.valueOf(!ListOps.concat((List) pattern.fragmentArgsLazy.getValue(), combined).contains(key));
            case 3:
                BackStackEntry backStackEntry = (BackStackEntry) arg;
                Checks.checkNotNull("entry", backStackEntry);
                FragmentDestinationNavigator navigator = (FragmentDestinationNavigator) target;
                return new EntryObserver(navigator, backStackEntry);
            case 4:
                NavigationRequest request = (NavigationRequest) arg;
                MainActivity mainActivity = (MainActivity) target;
                // A null request does nothing. Every fragment name, matched or not, ends in a new
                // ReaderFragment shown with the request's arguments.
                if (request != null) {
                    String fragmentName = request.fragmentName;
                    if (Checks.areEqual(fragmentName, "ListDetailFragment")) {
                        mainActivity.showFragment(new ReaderFragment(), request.arguments);
                    } else if (Checks.areEqual(fragmentName, "FavoriteFragment")) {
                        mainActivity.showFragment(new ReaderFragment(), request.arguments);
                    } else {
                        mainActivity.showFragment(new ReaderFragment(), request.arguments);
                    }
                }
                return unit;
            case 5:
                List items = (List) arg;
                MainFragment mainFragment = (MainFragment) target;
                // The list is cleared before the new items are added, so it ends holding exactly
                // items. If adapter is null, the list has already been replaced when the exception
                // is raised.
                ArrayList userList = mainFragment.bpuserList;
                if (userList != null) {
                    userList.clear();
                    ArrayList refreshedList = mainFragment.bpuserList;
                    if (refreshedList != null) {
                        refreshedList.addAll(items);
                        ListAdapterBase listAdapter = mainFragment.adapter;
                        if (listAdapter != null) {
                            listAdapter.observable.notifyChanged();
                            return unit;
                        }
                        Checks.throwUninitialized("adapter");
                        throw null;
                    }
                    Checks.throwUninitialized("bpuserList");
                    throw null;
                }
                Checks.throwUninitialized("bpuserList");
                throw null;
            case 6:
                // An element that is the collection itself prints a marker instead of recursing
                // into the collection's own toString.
                return arg == ((BaseCollection) target) ? "(this Collection)" : String.valueOf(arg);
            case 7:
                IntStepSpan span = (IntSpan) arg;
                Checks.checkNotNull("it", span);
                CharSequence charSequence = (CharSequence) target;
                Checks.checkNotNull("<this>", charSequence);
                // The span is inclusive at both ends, hence last + 1: first 2 and last 4 on
                // "abcdef" give "cde".
                return charSequence.subSequence(span.first, span.last + 1).toString();
            case 8:
                Throwable original = (Throwable) arg;
                OneArgFunction copier = (OneArgFunction) target;
                try {
                    // The copy is kept only if its message equals the original's message or the
                    // original's toString; any other copy becomes null. A copier that throws is
                    // caught here, and so is one that returns null, because getMessage then fails.
                    arg = (Throwable) copier.invoke(original);
                    if (!Checks.areEqual(original.getMessage(), ((Throwable) arg).getMessage()) && !Checks.areEqual(((Throwable) arg).getMessage(), original.toString())) {
                        arg = null;
                    }
                } catch (Throwable error) {
                    arg = Results.createFailure(error);
                }
                // If arg is a FailureBox the result is null. A rejected copy is already null, and
                // an accepted copy is returned as is.
                if (!(arg instanceof FailureBox)) {
                    return (Throwable) arg;
                }
                return null;
            default:
                onCompletion((Throwable) arg);
                return unit;
        }
    }
}
