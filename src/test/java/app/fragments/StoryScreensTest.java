/*
 * End-to-end Robolectric tests of the story screens: the main list, the LoadAdsReplaceFragment ad
 * screen that sits between a tap and the reader, the reader's speech, font size and favourite
 * controls, the favourites list, and the settings rows. Each test clears the database singleton,
 * starts MainActivity past the splash, clicks through the UI and reads the front fragment from the
 * fragment store. dao checks stored rows directly, and rows polls because list content comes from
 * IO work posted back to the main looper.
 */
package app.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adflow.LoadCallback;

import app.model.FavoriteRecord;
import app.store.FragmentStore;

import com.bravevel.storybooks.englishstories.MainActivity;
import com.bravevel.storybooks.englishstories.R;
import com.bravevel.storybooks.englishstories.database.EngDataBase;
import com.lib.admoblib.IntertialAds.LoadAdsReplaceFragment;
import com.lib.admoblib.bannerAds.CollapsibleBanner;

import interstitial.FullScreenCallback;
import interstitial.InterstitialHandle;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class StoryScreensTest {
    private MainActivity activity;

    /** The app's database lives as long as the process; each test runs on a new install. */
    @Before
    @After
    public void freshDatabase() throws Exception {
        Field instance = EngDataBase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private MainFragment start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 8100 ms passes the longest splash wait of eight seconds, so the main fragment is showing
        // when this returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8100));
        return (MainFragment) current();
    }

    private Object current() {
        List fragments = activity.getSupportFragmentManager().store.getFragments();
        // The last fragment in the store's list is the most recently added one, which is taken as
        // the screen in front.
        return fragments.get(fragments.size() - 1);
    }

    private FragmentStore dao() {
        return EngDataBase.Companion.getInstance(activity).storyDao();
    }

    /** Waits for work on the IO dispatcher that posts back to the main looper. */
    private static List<String> rows(RecyclerView list, int expected) throws InterruptedException {
        // The list's first child is taken as the ViewGroup that holds one TextView per row.
        ViewGroup items = (ViewGroup) list.getChildAt(0);
        // Polls up to 200 times with 10 ms sleeps, about two seconds in all, idling the main
        // looper each time. If the count never matches, it returns whatever rows exist and the
        // caller's assert fails.
        for (int i = 0; i < 200 && items.getChildCount() != expected; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < items.getChildCount(); i++) {
            titles.add(((TextView) items.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    private void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tapRow(RecyclerView list, int row) {
        tap(((ViewGroup) list.getChildAt(0)).getChildAt(row));
    }

    private void nav(int item) {
        // item indexes the navigation view's children: these tests use 0 for favourites and 1 for
        // settings.
        tap(((ViewGroup) ((MainFragment) current()).binding.navigationView).getChildAt(item));
    }

    @Test
    public void theMainListShowsTheStoriesAndATapGoesThroughTheInterstitial() throws Exception {
        RecyclerView list = start().binding.recyclerView;
        List<String> titles = rows(list, 5);
        assertEquals("The Kite That Wanted the Moon", titles.get(0));
        assertEquals(5, titles.size());

        // A tap on a story starts the ad screen instead of the reader, with actionid naming the
        // source, here ListDetailFragment.
        tapRow(list, 0);
        Intent ad = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoadAdsReplaceFragment.class.getName(), ad.getComponent().getClassName());
        assertEquals("ListDetailFragment", ad.getStringExtra("actionid"));
    }

    @Test
    public void aLoadedInterstitialIsShownOnTheAdScreenAndItsDismissalOpensTheReader() throws Exception {
        // Row 2 is the third story, and the reader later shows the stored row with id 3.
        tapRow(start().binding.recyclerView, 2);
        LoadAdsReplaceFragment screen = Robolectric.buildActivity(LoadAdsReplaceFragment.class, shadowOf(activity).getNextStartedActivity()).create().get();
        // The test plays the SDK: the stand-in's "no fill" is dropped and a loaded ad handed in.
        shadowOf(Looper.getMainLooper().getQueue()).reset();
        FullScreenCallback[] shown = new FullScreenCallback[1];
        InterstitialHandle ad = new InterstitialHandle() {
            FullScreenCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity on) {
                assertSame(screen, on);
                shown[0] = callback;
            }
        };
        // LoadCallback stores the handle in screen.adLoader and shows it on that same activity,
        // which keeps running while the ad is up.
        new LoadCallback(screen).onAdLoaded(ad);
        assertSame(ad, screen.adLoader);
        assertFalse(screen.isFinishing());

        // Dismissing the ad is what finishes the ad screen and opens the reader with the chosen
        // story.
        shown[0].onAdDismissedFullScreenContent();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertEquals(dao().getContent(3).title, ((ReaderFragment) current()).storyModel.title);
    }

    @Test
    public void notificationsAreAskedForOnlyWithoutTheGrant() {
        start();
        // Without a grant, setup requests POST_NOTIFICATIONS; after it is granted, a fresh start
        // requests nothing.
        assertArrayEquals(new String[] {"android.permission.POST_NOTIFICATIONS"}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        start();
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    /**
     * The xhdpi qualifier gives a scaledDensity of 2 rather than 1, so the text-size check below
     * can tell sp from px.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void theReaderSpeaksResizesAndMarksAFavouriteThatTheFavouritesListThenShows() throws Exception {
        tapRow(start().binding.recyclerView, 1);
        // The interstitial gets no fill, finishes and hands the story on to the reader.
        LoadAdsReplaceFragment ad = Robolectric.buildActivity(LoadAdsReplaceFragment.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isFinishing());
        ReaderFragment reader = (ReaderFragment) current();
        assertEquals(dao().getContent(2).title, ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
        // The collapsible banner also gets no fill, so its shimmer is hidden.
        assertEquals(View.GONE, ((CollapsibleBanner) activity.findViewById(R.id.collapsibleBanner)).shimmerLayout.getVisibility());
        // The test fires the speech engine's init callback itself, and on SUCCESS the reader
        // selects US English.
        shadowOf(reader.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.US, shadowOf(reader.textToSpeech).getCurrentLanguage());
        // The favourite icon starts as osh and switches to kids_book_reader_1 once the story is
        // marked.
        assertEquals(R.drawable.osh, shadowOf(reader.binding.favoriteIcon.getDrawable()).getCreatedFromResId());

        // secondOptionIcon speaks the story's whole content.
        tap(reader.binding.secondOptionIcon);
        assertEquals(dao().getContent(2).content, shadowOf(reader.textToSpeech).getLastSpokenText());

        SeekBar bar = reader.binding.fontSizeBar;
        // The bar starts at 20. Setting 30 makes the content text 30 sp, which is 30 ×
        // scaledDensity pixels, or 60 at xhdpi.
        assertEquals(20, bar.getProgress());
        bar.setProgress(30);
        float scaled = activity.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(30 * scaled, reader.binding.contentText.getTextSize(), 0.01f);
        // fourthOptionIcon hides the font size bar.
        tap(reader.binding.fourthOptionIcon);
        assertEquals(View.GONE, bar.getVisibility());

        tap(reader.binding.favoriteIcon);
        // Marking stores favorite as the string 1 in the row.
        assertEquals("1", dao().getContent(2).favorite);
        assertEquals(R.drawable.kids_book_reader_1, shadowOf(reader.binding.favoriteIcon.getDrawable()).getCreatedFromResId());

        // Leaving through navigationIcon shuts the speech engine down, and favourites then lists
        // only story 2.
        tap(reader.binding.navigationIcon);
        assertTrue(shadowOf(reader.textToSpeech).isShutdown());
        nav(0);
        assertEquals(List.of("Nora and the Noisy Clock"), rows(((ContentFragment) current()).binding.recyclerView, 1));
    }

    @Test
    public void favouritesListNewestFirstAndOpenTheReaderStraightOrThroughTheInterstitial() throws Exception {
        start();
        // Marks ids 2 and 4 directly through the dao, and the list below shows id 4's title first.
        for (int id : new int[] {2, 4}) {
            FavoriteRecord story = dao().getContent(id);
            story.favorite = "1";
            dao().updateContent(story);
        }
        nav(0);
        ContentFragment favourites = (ContentFragment) current();
        RecyclerView list = favourites.binding.recyclerView;
        assertEquals(List.of("Milo Shares His Umbrella", "Nora and the Noisy Clock"), rows(list, 2));

        // Row 0 goes through the ad screen tagged FavoriteFragment, while row 1 opens the reader
        // directly.
        tapRow(list, 0);
        assertEquals("FavoriteFragment", shadowOf(activity).getNextStartedActivity().getStringExtra("actionid"));
        tapRow(list, 1);
        assertEquals("Nora and the Noisy Clock", ((ReaderFragment) current()).storyModel.title);

        // Back returns to favourites, whose imageView then leads back to the main fragment.
        activity.onBackPressed();
        tap(favourites.binding.imageView);
        assertTrue(current() instanceof MainFragment);
    }

    @Test
    public void settingsRowsOpenTheirScreensAndIntents() {
        start();
        nav(1);
        SettingsFragment settings = (SettingsFragment) current();
        // More apps and rate open market: URIs, and share opens a chooser.
        tap(settings.binding.moreAppsView);
        assertEquals("market://search?q=pub:Sample+Publisher", shadowOf(activity).getNextStartedActivity().getDataString());
        tap(settings.binding.rateView);
        assertEquals("market://details?id=com.bravevel.storybooks.englishstories", shadowOf(activity).getNextStartedActivity().getDataString());
        tap(settings.binding.shareView);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());

        // contentView opens a ContentFragment whose titlekey argument is title.
        tap(settings.binding.contentView);
        assertEquals("title", ((ContentFragment) current()).mArguments.getString("titlekey"));
        activity.onBackPressed();
        tap(settings.binding.backView);
        assertTrue(current() instanceof MainFragment);
    }
}
