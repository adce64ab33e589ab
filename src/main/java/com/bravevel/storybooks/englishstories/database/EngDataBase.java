/*
 * A process-wide single database opened from a raw SQL resource, with one FragmentStore that both
 * accessors return. getInstance creates it on the first call and returns the same object after
 * that.
 */
package com.bravevel.storybooks.englishstories.database;

import android.content.Context;

import app.store.FragmentStore;

import com.bravevel.storybooks.englishstories.R;

import persistence.Database;

/**
 * The stories database, created on first use from res/raw/stories.sql.
 */
public final class EngDataBase extends Database {
    public static final Companion Companion = new Companion();
    private static EngDataBase INSTANCE;
    /**
     * Created with the instance and never replaced, so storyDao and fragmentStore hand out the
     * same DAO.
     */
    private final FragmentStore dao = new FragmentStore(this);

    private EngDataBase(Context context) {
        super(context, "eng_stories.db", R.raw.stories);
    }

    public FragmentStore storyDao() {
        return dao;
    }

    public FragmentStore fragmentStore() {
        return storyDao();
    }

    public static final class Companion {
        /**
         * synchronized on the Companion, so two threads calling at once still create only one
         * database.
         */
        public synchronized EngDataBase getInstance(Context context) {
            if (INSTANCE == null) {
                // Uses the application context so the singleton does not keep an activity alive.
                INSTANCE = new EngDataBase(context.getApplicationContext());
            }
            return INSTANCE;
        }
    }
}
