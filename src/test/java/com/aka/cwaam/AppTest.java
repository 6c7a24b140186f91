/*
 * Robolectric tests drive the app through the real activity and views, with clicks, dialog choices
 * and looper idling standing in for user input and time. Helpers at the end find the shown
 * fragment after idling the main looper, fire the refresh listener directly, and poll downloads.
 * The later tests call library and helper classes directly and check only the values those calls
 * return.
 */
package com.aka.cwaam;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.*;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.crypto.asn1.Asn1Formatter;
import app.firebase.providers.*;
import app.media.extractor.ExtractorUtils;
import app.ui.listeners.*;
import asn1.ObjectIdentifiers;
import channels.support.ConsumedChannelsKt;
import com.aka.cwaam.adapters.HomeRecentAdapter;
import com.aka.cwaam.fragments.*;
import com.aka.cwaam.profile.ProfileActivity;
import com.aka.cwaam.service.*;
import com.google.android.exoplayer2.AudioFocusManager;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.firebase.components.*;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatInfo;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.stripe.android.paymentsheet.BaseAddCardFragment;
import java.nio.file.*;
import java.time.Duration;
import java.util.*;
import json.JsonValueEncoder;
import kotlinx.coroutines.channels.*;
import org.bouncycastle.asn1.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;
import string.*;
import support.util.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  /**
   * JUnit makes a new instance per test, so each test starts on a freshly created home screen.
   */
  private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

  @Test
  public void homeButtonsOpenTheirScreens() {
    int[] buttons = {R.id.movies, R.id.tv_series, R.id.search, R.id.more};
    Class<?>[] screens = {MoviesFragment.class, TvSeriesFragment.class, SearchFragment.class, MoreFragment.class};
    for (int i = 0; i < buttons.length; i++) {
      // click idles the looper first, so the fragment transaction has committed before the shown
      // fragment is read; back then returns home before the next index.
      assertEquals(screens[i], click(buttons[i]).getClass());
      back();
    }
  }

  @Test
  public void removedRecentTitleStaysOffAfterRefresh() throws Exception {
    ListView series = activity.findViewById(R.id.recent_series);
    HomeRecentAdapter adapter = (HomeRecentAdapter) series.getAdapter();
    // Removes the second recent series title; refresh reloads from the catalogue, and the first
    // three titles minus the removed one leave the third at index 1.
    adapter.getView(1, null, series).findViewById(R.id.remove).performClick();
    refresh();
    assertEquals("Glass City", adapter.getItem(1).getTitle());
  }

  @Test
  public void bannerMovesToTheNextFeaturedTitle() {
    assertEquals("Metropolis", text(R.id.banner));
    // Advancing the paused main looper by one banner delay runs the reposted runnable, which moves
    // the banner to featured entry 1.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HomeFragment.BANNER_DELAY_MS));
    assertEquals("Night Harbour", text(R.id.banner));
  }

  @Test
  public void moviesPageAndRefresh() throws Exception {
    pagesAndRefresh(R.id.movies, "Modern Times");
  }

  @Test
  public void tvSeriesPageAndRefresh() throws Exception {
    pagesAndRefresh(R.id.tv_series, "Northern Lights");
  }

  private void pagesAndRefresh(int button, String last) throws Exception {
    click(button);
    activity.findViewById(R.id.scroll).scrollTo(0, 9999);
    assertEquals(last, text(R.id.list).split("\n")[7]);
    refresh();
    assertEquals(5, text(R.id.list).split("\n").length);
  }

  @Test
  public void searchOptionsShapeTheResults() {
    click(R.id.search);
    // Default options: both catalogues, ascending order, at most 5 results.
    assertEquals("Northern Lights\nThe General\nThe Gold Rush\nThe Kid\nThe Long Road", search("THE"));
    choose(R.id.type, 1);
    choose(R.id.order, 1);
    // Movies only, in descending order.
    assertEquals("The Kid\nThe Gold Rush\nThe General", search("THE"));
    // An empty query matches everything, so the count cap of 5 sets the length; count option 2
    // then removes the cap.
    assertEquals(5, search("").split("\n").length);
    choose(R.id.count, 2);
    assertEquals(8, search("").split("\n").length);
    // No movie title contains this query, so the no_results string is shown.
    assertEquals("No results", search("Harbour"));
  }

  @Test
  public void searchClearResetAndClose() {
    click(R.id.search);
    search("kid");
    click(R.id.clear);
    // Clear empties both the query and the results.
    assertEquals("", text(R.id.query) + text(R.id.results));
    choose(R.id.type, 2);
    click(R.id.reset);
    assertEquals("All", text(R.id.type));
    // Close pops the back stack, which leaves home shown.
    assertEquals(HomeFragment.class, click(R.id.close).getClass());
  }

  @Test
  public void profileChoiceIsKept() {
    Activity profile = Robolectric.setupActivity(ProfileActivity.class);
    profile.findViewById(R.id.language).performClick();
    // Picks the third language; a second activity then reads it back from preferences.
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
    profile = Robolectric.setupActivity(ProfileActivity.class);
    assertEquals("Spanish", ((Button) profile.findViewById(R.id.language)).getText());
  }

  @Test
  public void moreRowsDoTheirOwnThing() {
    click(R.id.more);
    ViewGroup items = activity.findViewById(R.id.items);
    Object[] results = {ProfileActivity.class.getName(), MoviesFragment.class, TvSeriesFragment.class, SearchFragment.class,
        activity.getString(R.string.share_text), "market://details?id=com.aka.cwaam", "mailto:support@example.com", "help", "privacy",
        "terms", "about", "faq", "news", "licences"};
    for (int i = 0; i < results.length; i++) {
      // Generated rows start at child 1 of items, which lines row i up with results[i].
      items.getChildAt(1 + i).performClick();
      Intent started = shadowOf(activity).getNextStartedActivity();
      // Row 0 starts ProfileActivity, and row 4's chooser carries the share intent inside
      // EXTRA_INTENT; rows 1 to 3 show fragments, checked by popping them.
      if (i == 0 || i == 4) {
        assertEquals(results[i], i == 0 ? started.getComponent().getClassName()
            : ((Intent) started.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
      } else if (i < 4) {
        assertEquals(results[i], back().getClass());
      } else {
        // Rows 5 and 6 have absolute links; later rows are relative and gain the base URL prefix.
        assertEquals((i < 7 ? "" : "https://www.example.com/cwaam/") + results[i], started.getDataString());
      }
    }
  }

  @Test
  public void darkModeSwitchBothWays() {
    click(R.id.more);
    CompoundButton darkMode = activity.findViewById(R.id.dark_mode);
    UiModeManager uiMode = activity.getSystemService(UiModeManager.class);
    darkMode.setChecked(true);
    assertEquals(UiModeManager.MODE_NIGHT_YES, shadowOf(uiMode).getApplicationNightMode());
    darkMode.setChecked(false);
    assertEquals(UiModeManager.MODE_NIGHT_NO, shadowOf(uiMode).getApplicationNightMode());
  }

  @Test
  public void downloadsLandWithTheirBytes() throws Exception {
    DownloadWorkManager downloads = new DownloadWorkManager(activity);
    for (String name : new String[] {"a.mp4", "b.mp4"}) {
      // Each source holds its name repeated 9999 times; Files.mismatch returning -1 means the copy
      // in the downloads folder is byte-identical.
      Path source = Files.writeString(activity.getCacheDir().toPath().resolve(name), name.repeat(9999));
      awaitEnd(downloads, downloads.download(source.toUri().toString()));
      assertEquals(-1, Files.mismatch(source, activity.getFilesDir().toPath().resolve("downloads/" + name)));
    }
  }

  @Test
  public void notificationFollowsDownloadToItsEnd() throws Exception {
    DownloadWorkManager downloads = new DownloadWorkManager(activity);
    String url = Files.createTempFile("movie", ".mp4").toUri().toString();
    // The empty temp file ends as complete; the same path with a suffix does not exist, so opening
    // it fails and the notification shows the failed text.
    String[] urls = {url, url + "-missing"}, ends = {"Download complete", "Download failed"};
    for (int i = 0; i < urls.length; i++) {
      int position = downloads.download(urls[i]);
      new DownloadUpdateManager(activity, downloads).watch(position);
      awaitEnd(downloads, position);
      // Runs the watcher's pending poll, which sees the final progress and stops reposting.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DownloadUpdateManager.UPDATE_MS));
      NotificationManager notifications = activity.getSystemService(NotificationManager.class);
      assertEquals(ends[i], shadowOf(notifications).getNotification(position).extras.getString(Notification.EXTRA_TEXT));
    }
  }

  /**
   * An empty registrar; the provider checks below compare results against this one object.
   */
  public static class Registrar implements ComponentRegistrar {}

  @Test
  public void firebaseProvidersGiveTheirValues() {
    Registrar registrar = new Registrar();
    for (int kind = 0; kind < 3; kind++) {
      // Every kind from 0 to 2 is expected to hand back the same registrar object.
      assertSame(registrar, new ComponentFactoryDispatcher(registrar, kind).create(null));
      assertSame(registrar, new RuntimeProvider(registrar, kind).get());
    }
    assertTrue(new ComponentProvider(Registrar.class.getName()).get() instanceof Registrar);
    assertSame(activity, ((DefaultHeartBeatInfo) new ComponentProvider(activity).get()).context);
    // The empty-set provider is expected to yield an unmodifiable set.
    assertThrows(UnsupportedOperationException.class, () -> ((Set<Object>) SingletonProvider.emptySetProvider.get()).add(1));
    assertTrue(SingletonProvider.optionalProvider.get() instanceof OptionalProvider);
    assertTrue(SingletonProvider.remoteConfigProvider.get() instanceof RemoteConfigComponent);
  }

  @Test
  public void jsonEncodesStringAndBoolean() {
    List<Object> added = new ArrayList<>();
    JsonValueEncoder.stringEncoder.encode("title", (ValueEncoderContext) added::add);
    JsonValueEncoder.booleanEncoder.encode(true, (ValueEncoderContext) added::add);
    assertEquals(List.of("title", true), added);
  }

  @Test
  public void extractorArrays() {
    // The default and empty extractor arrays are expected to be distinct objects, the default one
    // empty, and createExtractors is expected to return exactly what the factory makes.
    assertNotSame(ExtractorUtils.createDefaultExtractors(), ExtractorUtils.emptyExtractors());
    assertEquals(0, ExtractorUtils.createDefaultExtractors().length);
    Extractor[] made = {};
    assertSame(made, ExtractorUtils.createExtractors(() -> made, null, Map.of()));
  }

  @Test
  public void asn1SizeAndInternedIdentifiers() {
    DERSequence sequence = new DERSequence(new ASN1Encodable[] {ASN1Boolean.TRUE, new ASN1Integer(5)});
    // The formatter is expected to append the element count to the builder's text.
    assertEquals("size 2", Asn1Formatter.formatSequence(sequence, new StringBuilder("size ")));
    // Equal identifier strings are expected to give the same instance, and a non-numeric arc is
    // expected to be rejected.
    assertSame(ObjectIdentifiers.objectIdentifier("1.2.840"), ObjectIdentifiers.objectIdentifier("1.2.840"));
    assertThrows(IllegalArgumentException.class, () -> ObjectIdentifiers.objectIdentifier("1.x"));
  }

  @Test
  public void concatenations() {
    // The leading int differs on each call; the expected strings show only the remaining arguments
    // joined, with null written as null.
    assertEquals("a5b", StringConcatIntStringInt.concatIntStringIntString(0, "a", 5, "b"));
    assertEquals("null7", StringConcatIntStringLong.concatIntStringLong(1, null, 7L));
    assertEquals("x=-3ms", StringConcatIntStringLongString.concatIntStringLongString(2, "x=", -3L, "ms"));
  }

  @Test
  public void kotlinHelpers() {
    // The thrown message is expected to name the first parameter whose value is null.
    assertTrue(assertThrows(NullPointerException.class,
        () -> ParamChecksKt.checkNotNullPairs("a", "first", null, "second", null, "third")).getMessage().contains("second"));
    // With 3 slots and 2 arguments the last slot prints null; with 1 slot only the first argument
    // is used.
    assertEquals("a b null", StringFormatsKt.formatStr(new Object[] {"a", "b"}, 3, "%s %s %s", "p"));
    assertEquals("a", StringFormatsKt.formatStr(new Object[] {"a", "b"}, 1, "%s", "p"));
    Channel<Object> channel = ChannelKt.Channel(1, BufferOverflow.SUSPEND, null);
    // Cancelling a consumed channel is expected to close it for receiving.
    ConsumedChannelsKt.cancelConsumed(0, channel, null, 0);
    assertTrue(channel.isClosedForReceive());
  }

  @Test
  public void listenersReachPlayerAndCardForm() {
    AudioFocusManager.AudioFocusListener listener = new AudioFocusManager.AudioFocusListener();
    // The shared listener classes are expected to reach unrelated targets: the runnable sets the
    // focus change to -1, and the checked listener sets saveCard.
    new DelayedActionRunnable(listener, -1).run();
    BaseAddCardFragment form = new BaseAddCardFragment();
    new MoreCheckedListener(form).onCheckedChanged(null, true);
    assertTrue(listener.focusChange == -1 && form.saveCard);
  }

  private static void awaitEnd(DownloadWorkManager downloads, int position) throws Exception {
    // Polls every 10 ms for at most 500 rounds, about 5 seconds, until progress is negative,
    // meaning FAILED, or reaches COMPLETE; on timeout it simply returns, and the caller's
    // assertion then fails.
    for (int i = 0; i < 500 && downloads.getProgress(position) >= 0 && downloads.getProgress(position) < DownloadWorkManager.COMPLETE; i++) {
      Thread.sleep(10);
    }
  }

  private String search(String query) {
    ((TextView) activity.findViewById(R.id.query)).setText(query);
    click(R.id.search);
    return text(R.id.results);
  }

  private void choose(int button, int which) {
    click(button);
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
  }

  private String text(int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private Fragment click(int id) {
    activity.findViewById(id).performClick();
    return shown();
  }

  private Fragment back() {
    Fragment shown = shown();
    activity.getFragmentManager().popBackStackImmediate();
    return shown;
  }

  private Fragment shown() {
    // Runs pending main-looper work, including committed transactions, before reading the fragment
    // in the content frame.
    shadowOf(Looper.getMainLooper()).idle();
    return activity.getFragmentManager().findFragmentById(android.R.id.content);
  }

  /**
   * Reads SwipeRefreshLayout's private mListener by reflection and calls onRefresh directly, with
   * no drag gesture; findViewById returns the refresh layout of whichever screen is shown.
   */
  private void refresh() throws Exception {
    ((SwipeRefreshLayout.OnRefreshListener) field(activity.findViewById(R.id.refresh), "mListener")).onRefresh();
  }

  private static Object field(Object view, String name) throws Exception {
    var field = view.getClass().getDeclaredField(name);
    field.setAccessible(true);
    return field.get(view);
  }
}
