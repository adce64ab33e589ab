/*
 * Holds four untyped fields whose meaning depends on the constructor that filled them, and groups
 * the methods for each meaning. The default mode is a fragment store: an added-fragment list, an
 * active map from who to holder, and a saved-state bundle map. Other modes make it a logged
 * request body written by writeJson, an actor inbox in offer, a serial task queue in submit and
 * submitTask, a script runtime in evaluate, or a DAO over the contents table. Every method casts
 * the fields to its own mode's types, so calling a method on a store built for another mode fails
 * with ClassCastException.
 */
package app.store;

import actor.ActorLoop;
import actor.ActorMessage;

import adlog.JsonLog;
import adlog.JsonWritable;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;

import app.model.FavoriteRecord;

import channels.ClosedResult;
import channels.FailedResult;
import channels.MessageChannel;

import com.google.android.gms.internal.ads.lh;
import com.google.android.gms.internal.measurement.H1_2;
import com.google.android.gms.internal.measurement.L4_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.x2_2;

import continuations.ChainCallback;

import fragments.FragmentItem;
import fragments.FragmentStateHolder;
import fragments.RetainedState;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import model.CategoryRecord;

import persistence.Database;

import registry.ModuleRegistry;

import runtime.MessageCallback;
import runtime.RuntimeHelper;

import scope.ScriptScope;

import tasks.Deferred;
import tasks.DeferredResult;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.ClosedSendChannelException;

public final class FragmentStore implements JsonWritable {
    public static FragmentStore instance;
    /**
     * Each of these four fields changes type with the constructor used; read the constructor that
     * built an instance before relying on what a field holds.
     */
    public Object addedFragments;
    public Object activeFragments;
    public Object extras;
    public Object helper;

    /**
     * Mode selector: 4 gives an empty list with helper set to "", 6 builds the script runtime, and
     * 7 gives a main-looper Handler whose callback receives this store. Any other value, for
     * example 0, sets up the fragment-store mode with a list and two maps and leaves helper null.
     */
    public FragmentStore(int i) {
        switch (i) {
            case 4:
                this.addedFragments = null;
                this.activeFragments = new ArrayList();
                this.extras = null;
                this.helper = "";
                return;
            case 6:
                RuntimeHelper runtimeHelper = new RuntimeHelper(8);
                this.addedFragments = runtimeHelper;
                ScriptScope scriptScope = new ScriptScope(null, runtimeHelper);
                this.extras = scriptScope;
                this.activeFragments = scriptScope.createChild();
                ModuleRegistry moduleRegistry = new ModuleRegistry(2);
                this.helper = moduleRegistry;
                ((ScriptScope) this.extras).define("require", new L4_2(moduleRegistry));
                ModuleRegistry platformRegistry = (ModuleRegistry) this.helper;
                m0_2 platform = new m0_2();
                platformRegistry.modules.put("internal.platform", platform);
                ((ScriptScope) this.extras).define("runtime.counter", new g_2(Double.valueOf(0.0d)));
                return;
            case 7:
                this.addedFragments = new Object();
                this.activeFragments = new Handler(Looper.getMainLooper(), new MessageCallback(2, this));
                return;
            default:
                this.addedFragments = new ArrayList();
                this.activeFragments = new HashMap();
                this.extras = new HashMap();
                return;
        }
    }

    /**
     * The duplicate check uses equals through contains and runs outside the lock; only the add
     * itself is synchronized, the same lock getFragments and removeFragment use.
     */
    public final void addFragment(FragmentItem fragment) {
        if (((ArrayList) this.addedFragments).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        } else {
            synchronized (((ArrayList) this.addedFragments)) {
                ((ArrayList) this.addedFragments).add(fragment);
            }
            // The added flag is set only after the list holds the fragment; removeFragment clears
            // it again.
            fragment.added = true;
        }
    }

    /**
     * Returns null both when who was never made active and when makeInactive left a null holder
     * under that key.
     */
    public final FragmentItem findActiveFragment(String who) {
        FragmentStateHolder holder = (FragmentStateHolder) ((HashMap) this.activeFragments).get(who);
        if (holder != null) {
            return holder.fragment;
        }
        return null;
    }

    /**
     * Depth-first search over the active holders: a holder whose fragment has a different who is
     * searched through its child manager's store, recursively. The first match found is returned,
     * and null holders are skipped.
     */
    public final FragmentItem findFragmentByWho(String who) {
        Iterator it = ((HashMap) this.activeFragments).values().iterator();
        while (it.hasNext()) {
            FragmentStateHolder holder = (FragmentStateHolder) it.next();
            if (holder != null) {
                FragmentItem fragment = holder.fragment;
                // not this fragment itself: search its child fragments
                if (!who.equals(fragment.who)) {
                    fragment = fragment.childManager.store.findFragmentByWho(who);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    /**
     * Copies only the non-null holders, so slots cleared by makeInactive are left out.
     */
    public final ArrayList getActiveStateHolders() {
        ArrayList holders = new ArrayList();
        Iterator it = ((HashMap) this.activeFragments).values().iterator();
        while (it.hasNext()) {
            FragmentStateHolder holder = (FragmentStateHolder) it.next();
            if (holder != null) {
                holders.add(holder);
            }
        }
        return holders;
    }

    /**
     * Unlike getActiveStateHolders, this adds a null entry for each cleared slot, so the list size
     * always equals the map size.
     */
    public final ArrayList getActiveFragments() {
        ArrayList fragments = new ArrayList();
        Iterator it = ((HashMap) this.activeFragments).values().iterator();
        while (it.hasNext()) {
            FragmentStateHolder holder = (FragmentStateHolder) it.next();
            FragmentItem fragment = null;
            if (holder != null) {
                fragment = holder.fragment;
            }
            fragments.add(fragment);
        }
        return fragments;
    }

    @Override
    public final void writeJson(JsonWriter jsonWriter) throws IOException {
        String uri = (String) this.addedFragments;
        String verb = (String) this.activeFragments;
        Map headers = (Map) this.extras;
        byte[] body = (byte[]) this.helper;
        // reads JsonLog's shared state; the value is not used here
        Object state = JsonLog.state;
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("uri").value(uri);
        jsonWriter.name("verb").value(verb);
        jsonWriter.endObject();
        JsonLog.writeHeaders(jsonWriter, headers);
        if (body != null) {
            jsonWriter.name("body").value(Base64.encodeToString(body, 0));
        }
        jsonWriter.endObject();
    }

    /**
     * An empty list returns the shared immutable empty list. Otherwise the copy is taken under the
     * lock, so callers can iterate it while fragments are added or removed.
     */
    public final List getFragments() {
        if (((ArrayList) this.addedFragments).isEmpty()) {
            return Collections.emptyList();
        }
        ArrayList snapshot;
        synchronized (((ArrayList) this.addedFragments)) {
            snapshot = new ArrayList((ArrayList) this.addedFragments);
        }
        return snapshot;
    }

    /**
     * Does nothing if who already maps to a non-null holder. A null slot left by makeInactive is
     * overwritten, so a fragment can become active again.
     */
    public final void makeActive(FragmentStateHolder holder) {
        FragmentItem fragment = holder.fragment;
        String who = fragment.who;
        if (((HashMap) this.activeFragments).get(who) != null) {
            return;
        }
        ((HashMap) this.activeFragments).put(fragment.who, holder);
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
        }
    }

    /**
     * Retained state is dropped first whenever retainInstance is set, even if the holder check
     * below returns early. The active slot is cleared only when it holds this exact holder. The
     * key stays, mapped to null, rather than being removed.
     */
    public final void makeInactive(FragmentStateHolder holder) {
        FragmentItem fragment = holder.fragment;
        if (fragment.retainInstance) {
            ((RetainedState) this.helper).removeRetained(fragment);
        }
        if (((HashMap) this.activeFragments).get(fragment.who) != holder || ((HashMap) this.activeFragments).put(fragment.who, null) == null) {
            return;
        }
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }
    }

    /**
     * Actor mode: extras is the channel, helper is an AtomicInteger and addedFragments is the
     * coroutine scope. A closed channel rethrows its cause, and a failed offer raises
     * IllegalStateException. A successful offer increments the counter.
     */
    public final void offer(ActorMessage message) {
        Object result = ((MessageChannel) this.extras).offer(message);
        if (result instanceof ClosedResult) {
            ClosedResult closed = result instanceof ClosedResult ? (ClosedResult) result : null;
            Throwable cause = closed != null ? closed.cause : null;
            if (cause == null) {
                // A channel closed with no cause throws ClosedSendChannelException. Otherwise the original cause is
                // rethrown unchanged, even if it is a checked exception.
                throw rethrow(new ClosedSendChannelException("Channel was closed normally"));
            }
            throw rethrow(cause);
        } else if (result instanceof FailedResult) {
            throw new IllegalStateException("Check failed.");
        } else {
            // only the first pending message starts the consumer
            if (((AtomicInteger) this.helper).getAndIncrement() == 0) {
                BuildersKt.launch((CoroutineScope) this.addedFragments, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActorLoop(this, null));
            }
        }
    }

    /**
     * The call runs under the monitor of addedFragments, so it is serialized with any other code
     * that synchronizes on that same object.
     */
    public final void runLocked() {
        synchronized (this.addedFragments) {
            lh.v(this.extras);
        }
    }

    public final void removeFragment(FragmentItem fragment) {
        synchronized (((ArrayList) this.addedFragments)) {
            ((ArrayList) this.addedFragments).remove(fragment);
        }
        fragment.added = false;
    }

    /**
     * A null input removes the key. For example, setSavedState("k", b) then setSavedState("k",
     * null) returns null and then b. The previous bundle, or null, is always returned.
     */
    public final Bundle setSavedState(String key, Bundle input) {
        Bundle previous;
        if (input != null) {
            previous = (Bundle) ((HashMap) this.extras).put(key, input);
        } else {
            previous = (Bundle) ((HashMap) this.extras).remove(key);
        }
        return previous;
    }

    /**
     * Serial queue: activeFragments is the tail Deferred, and new work runs on the addedFragments
     * executor only after the tail completes. The tail is then replaced by a continuation of this
     * result, so the next submission waits for this one. The extras lock makes the read and the
     * replacement atomic. Callers get the result itself, not the new tail.
     */
    public final DeferredResult submit(Callable callable) {
        DeferredResult result;
        synchronized (this.extras) {
            result = ((Deferred) this.activeFragments).continueWith((Executor) this.addedFragments, new RuntimeHelper(this, callable, 22));
            this.activeFragments = result.continueWith((Executor) this.addedFragments, new ChainCallback(27, this));
        }
        return result;
    }

    /**
     * Same chaining as submit, but continueWithTask lets the wrapped callable yield a task, which
     * is awaited before the tail moves on.
     */
    public final DeferredResult submitTask(Callable callable) {
        DeferredResult result;
        synchronized (this.extras) {
            result = ((Deferred) this.activeFragments).continueWithTask((Executor) this.addedFragments, new RuntimeHelper(this, callable, 22));
            this.activeFragments = result.continueWith((Executor) this.addedFragments, new ChainCallback(27, this));
        }
        return result;
    }

    /**
     * Runs the statements in order and returns the value of the last one, or n_2.o when none are
     * passed. After each statement, x2_2.C is given the root scope. Values of type q_2 or o_2 are
     * then evaluated by the runtime against the caller's scope.
     */
    public final com.google.android.gms.internal.measurement.n_2 evaluate(ScriptScope scriptScope, H1_2... statements) {
        com.google.android.gms.internal.measurement.n_2 value = com.google.android.gms.internal.measurement.n_2.o;
        for (H1_2 statement : statements) {
            value = x2_2.s(statement);
            x2_2.C((ScriptScope) this.extras);
            if ((value instanceof com.google.android.gms.internal.measurement.q_2) || (value instanceof com.google.android.gms.internal.measurement.o_2)) {
                value = ((RuntimeHelper) this.addedFragments).evaluate(scriptScope, value);
            }
        }
        return value;
    }

    /**
     * Stores the four values as given; writeJson reads them in this order as uri, verb, header map
     * and body bytes.
     */
    public FragmentStore(Object first, Object second, Object third, Serializable serializable) {
        this.addedFragments = first;
        this.activeFragments = second;
        this.extras = third;
        this.helper = serializable;
    }

    /**
     * Leaves all four fields null, so each method's cast of a field yields null and its first use
     * of it fails until the fields are assigned.
     */
    public FragmentStore() {
    }

    /**
     * DAO mode, handed out by EngDataBase: addedFragments is the database, activeFragments updates
     * a content row (RoomStatementBinder kind 1) and extras deletes a category (kind 0).
     */
    public FragmentStore(Database database) {
        this.addedFragments = database;
        this.activeFragments = new RoomStatementBinder(database, 1);
        this.extras = new RoomStatementBinder(database, 0);
    }

    public final List getAllContents() {
        // Rows come back in ascending id order; an empty table yields an empty list, never null.
        return queryContents("SELECT * FROM `contents` ORDER BY `id`");
    }

    public final List getContentsByFavorite(String favorite) {
        return queryContents("SELECT * FROM `contents` WHERE `favorite` = ? ORDER BY `id`", favorite);
    }

    public final List getContentsByCategory(int categoryId) {
        return queryContents("SELECT * FROM `contents` WHERE `category_id` = ? ORDER BY `id`", String.valueOf(categoryId));
    }

    /**
     * Ids are bound as text arguments. The first mapped row is returned, or null when no row has
     * that id.
     */
    public final FavoriteRecord getContent(int id) {
        List rows = queryContents("SELECT * FROM `contents` WHERE `id` = ?", String.valueOf(id));
        return rows.isEmpty() ? null : (FavoriteRecord) rows.get(0);
    }

    /** Returns the number of rows changed. */
    public final int updateContent(FavoriteRecord record) {
        // The binder built with kind 1 binds the record's id both as the new id and in the WHERE
        // clause, so the row keeps its id.
        return ((RoomStatementBinder) this.activeFragments).handle(record);
    }

    public final int deleteCategory(CategoryRecord category) {
        return ((RoomStatementBinder) this.extras).handle(category);
    }

    /**
     * Each cursor row is mapped by column name; getColumnIndexOrThrow throws
     * IllegalArgumentException if a column is missing. The try-with-resources block closes the
     * cursor even when mapping throws.
     */
    private List queryContents(String sql, String... args) {
        ArrayList rows = new ArrayList();
        try (Cursor cursor = ((Database) this.addedFragments).query(sql, args)) {
            while (cursor.moveToNext()) {
                rows.add(new FavoriteRecord(cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("category_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("title")),
                        cursor.getString(cursor.getColumnIndexOrThrow("content")),
                        cursor.getString(cursor.getColumnIndexOrThrow("favorite"))));
            }
        }
        return rows;
    }

    // throws any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable passes through unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...), ending the
        // branch for the compiler.
        throw (T) thrown;
    }
}
