/*
 * Robolectric tests for FragmentHost, whose constructor overloads each set up a different role.
 * The tests cover a fragment store, video track info creation, request JSON writing, ad loader
 * caching, click handling and key building. The click tests gather forwarded values in the
 * per-test forwarded list. Static flag values that tests change are reset after each test.
 */
package app.shoppinglist.adapter;

import static org.junit.Assert.*;
import android.content.*;
import android.graphics.Point;
import android.util.JsonWriter;
import androidx.fragment.app.*;
import com.google.android.gms.internal.ads.*;
import java.io.StringWriter;
import java.security.GeneralSecurityException;
import java.util.*;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class FragmentHostTest {
    final Context app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance per method, so this list starts empty in every test.
     */
    final List<Object> forwarded = new ArrayList<>();

    /**
     * Flag values are static and would otherwise carry over into later tests.
     */
    @After
    public void resetFlags() {
        FlagTable.b.value = "";
        Qb.l.value = "";
        FlagTable.clickLookupEnabled.value = false;
    }

    @Test
    public void storeFindsAddedAndActiveFragmentsThroughChildStores() {
        FragmentHost store = new FragmentHost(0);
        Fragment a = new Fragment(), b = new Fragment(), child = new Fragment();
        store.addFragment(a);
        FragmentStateManager ja = new FragmentStateManager(a), jb = new FragmentStateManager(b);
        store.addActive(ja);
        store.addActive(jb);
        // child is registered only in a's child fragment store, so findFragmentDeep must look
        // through child stores to find it.
        a.mChildFragmentManager.mFragmentStore.addActive(new FragmentStateManager(child));
        assertTrue(a.mAdded);
        assertEquals(List.of(a), store.getAddedFragments());
        assertSame(b, store.findActiveFragment(b.mWho));
        assertSame(child, store.findFragmentDeep(child.mWho));
        assertEquals(2, store.getActiveStates().size());
        assertTrue(store.getActiveFragments().containsAll(List.of(a, b)));
    }

    @Test
    public void storeRejectsDuplicatesAndClearsRemovedEntries() {
        FragmentHost store = new FragmentHost(0);
        FragmentManagerViewModel retained = new FragmentManagerViewModel();
        store.extra2 = retained;
        Fragment a = new Fragment(), b = new Fragment();
        b.mRetainInstance = true;
        retained.mRetainedFragments.put(b.mWho, b);
        store.addFragment(a);
        // Adding the same fragment twice throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> store.addFragment(a));
        FragmentStateManager ja = new FragmentStateManager(a), jb = new FragmentStateManager(b);
        store.addActive(ja);
        store.addActive(new FragmentStateManager(a));
        store.addActive(jb);
        store.removeActive(jb);
        // Removing the state of a retained fragment also drops it from the view model's retained
        // map.
        assertTrue(retained.mRetainedFragments.isEmpty());
        assertNull(store.findActiveFragment(b.mWho));
        assertNull(store.findFragmentDeep(b.mWho));
        assertEquals(List.of(ja), store.getActiveStates());
        List active = store.getActiveFragments();
        // The removed entry stays as a null slot among the active fragments, so the list holds a
        // and null.
        assertTrue(active.size() == 2 && active.contains(a) && active.contains(null));
    }

    /** T or F per format (width, height pairs): whether it is within the limit. */
    static String within(TrackSelectionParameters params, Point viewport, int... sizes) {
        TrackGroup group = new TrackGroup();
        // Integer division pairs the sizes, so 8 values make 4 formats and an odd trailing value
        // is dropped.
        group.length = sizes.length / 2;
        group.formats = new Format[group.length];
        for (int i = 0; i < group.length; i++) {
            group.formats[i] = new Format();
            group.formats[i].width = sizes[2 * i];
            group.formats[i].height = sizes[2 * i + 1];
        }
        // Support values 4 to 7 are given per track, so track i should carry support 4 + i.
        ImmutableCollection infos = new FragmentHost(params, "v", new int[2], viewport).create(1, group, new int[]{4, 5, 6, 7});
        String flags = "";
        for (int i = 0; i < infos.size(); i++) {
            VideoTrackInfo info = (VideoTrackInfo) infos.get(i);
            assertEquals(List.of(1, group, i, params, 4 + i, "v"), List.of(info.groupIndex, info.trackGroup, info.trackIndex, info.parameters, info.formatSupport, info.f));
            flags += info.withinLimit ? "T" : "F";
        }
        return flags;
    }

    /**
     * Four formats: 1280x720, 1920x1080, 3840x2160, and one with width -1 and height 1080.
     */
    static final int[] FORMATS = {1280, 720, 1920, 1080, 3840, 2160, -1, 1080};

    @Test
    public void formatsUpToTheSmallestCoveringSizeAreWithinTheLimit() {
        // With a 1920x1080 viewport, the 720 and 1080 formats are within the limit, while the
        // 3840x2160 format and the -1-width format are not.
        assertEquals("TTFF", within(new TrackSelectionParameters(), new Point(1920, 1080), FORMATS));
    }

    @Test
    public void rotationSwapsThePortraitViewportAndNoLimitTakesAll() {
        TrackSelectionParameters params = new TrackSelectionParameters();
        // The orientation may change by default, so a portrait 1080x1920 viewport gives the same
        // result as the landscape one.
        assertEquals("TTFF", within(params, new Point(1080, 1920), FORMATS));
        params.viewportOrientationMayChange = false;
        // With the orientation fixed, only the first format stays within the limit.
        assertEquals("TFFF", within(params, new Point(1080, 1920), FORMATS));
        // Without a viewport, or with an unbounded width, every format is within the limit.
        assertEquals("TTTT", within(params, null, FORMATS));
        assertEquals("TTTT", within(params, new Point(Integer.MAX_VALUE, 1080), FORMATS));
    }

    static String json(FragmentHost request) throws Exception {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginObject();
        request.writeJson(writer);
        writer.endObject().close();
        // Double quotes are swapped for single ones so the expected strings stay readable.
        return out.toString().replace('"', '\'');
    }

    @Test
    public void requestIsWrittenAsJson() throws Exception {
        // A header with two values becomes two name/value entries, and the body appears as the
        // encoded string shown.
        assertEquals("{'params':{'firstline':{'uri':'/a','verb':'POST'},'headers':[{'name':'Accept','value':'text'},"
                + "{'name':'Accept','value':'json'}],'body':'aGk=\\n'}}", json(new FragmentHost("/a", "POST", Map.of("Accept", List.of("text", "json")), "hi".getBytes())));
        // Null headers and a null body leave their keys out of the JSON.
        assertEquals("{'params':{'firstline':{'uri':'u','verb':'GET'}}}", json(new FragmentHost("u", "GET", null, null)));
    }

    @Test
    public void eachHostCachesOneBannerAndOneInterstitial() {
        FlagTable.b.value = "banner";
        Qb.l.value = "interstitial";
        FragmentHost host = new FragmentHost(3);
        AdLoader banner = host.getBannerAd(new ContextWrapper(app), null, null);
        AdLoader interstitial = host.getInterstitialAd(new ContextWrapper(app), null, null);
        // Later calls return the cached loader, even when a different context is passed.
        assertSame(banner, host.getBannerAd(app, null, null));
        assertSame(interstitial, host.getInterstitialAd(app, null, null));
        // Each loader holds the application context rather than the wrapper it was given, along
        // with the string set above.
        assertEquals(List.of(app, "banner", app, "interstitial"), List.of(banner.context, banner.c, interstitial.context, interstitial.c));
        // The cache belongs to one host, so a new host builds a new banner.
        assertNotSame(banner, new FragmentHost(3).getBannerAd(app, null, null));
    }

    /** Clicks on an ad view with this info and configuration; forwarded ones go to the list. */
    FragmentHost clicks(AdInfo info, CommonConfiguration config, AdMetadataClickHandler lookup, ClickEventBuffer buffer) {
        AdWebView view = new AdWebView() {
            public AdInfo getAdInfo() { return info; }
            public CommonConfiguration getCommonConfiguration() { return config; }
            public Context getContext() { return app; }
        };
        // The forwarder records only the URL and the click info.
        ClickForwarder forwarder = (url, clickInfo, x, y) -> forwarded.addAll(Arrays.asList(url, clickInfo));
        return new FragmentHost(view, lookup, forwarder, buffer);
    }

    @Test
    public void clickIsForwardedOrRecordedWithoutAdInfo() {
        // The errors map lives on a shared singleton, so it is emptied first.
        SdkRuntime.instance.state.errors.clear();
        AdInfo info = new AdInfo();
        info.clickInfo = new ClickInfo();
        ClickEventBuffer buffer = new ClickEventBuffer();
        CommonConfiguration config = new CommonConfiguration();
        config.adId = "ad-7";
        clicks(info, config, null, buffer).onSuccess("c");
        clicks(null, config, null, buffer).onSuccess("n");
        info.i0 = true;
        info.d0 = "";
        clicks(info, config, null, buffer).onSuccess("i");
        clicks(null, null, null, buffer).onSuccess("lost");
        // Only the first click, which has both ad info and click info, is forwarded.
        assertEquals(List.of("c", info.clickInfo), forwarded);
        assertEquals(2, buffer.events.size());
        ClickEvent event = buffer.events.get(0);
        // Exactly two events are recorded: the first is the click without ad info, carrying the
        // configured ad id and type 1, and the second has type 2.
        assertEquals(List.of("ad-7", "n", 1, 2), List.of(event.adId, event.url, event.clickType, buffer.events.get(1).clickType));
        assertTrue(SdkRuntime.instance.state.errors.get("BufferingGmsgHandlers.getBufferingClickGmsgHandler") instanceof IllegalArgumentException);
    }

    @Test
    public void timedLookupForwardsTheUrlItFinds() throws Exception {
        FlagTable.clickLookupEnabled.value = true;
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        AdMetadataClickHandler lookup = new AdMetadataClickHandler() {
            public ListenableFuture lookUp(String url, Context context, Random random) {
                // Appending to the URL shows which URL came from the lookup.
                return super.lookUp(url + "?found", context, random);
            }
        };
        lookup.adLoader = new AdLoader(app, null, null, null);
        // The executor runs tasks on the calling thread, so only the scheduler's delayed tasks
        // remain outstanding.
        lookup.executor = Runnable::run;
        lookup.scheduler = scheduler;
        clicks(new AdInfo(), null, lookup, null).onSuccess("market://details");
        clicks(new AdInfo(), null, lookup, null).onSuccess("https://a.test");
        // shutdown still lets delayed tasks already scheduled run, and awaitTermination waits up
        // to 5 seconds for them before the assertion.
        scheduler.shutdown();
        assertTrue(scheduler.awaitTermination(5, TimeUnit.SECONDS));
        // The market URL is forwarded unchanged, while the https URL is forwarded as returned by
        // the lookup; both have null click info.
        assertEquals(Arrays.asList("market://details", null, "https://a.test?found", null), forwarded);
    }

    static SecretBytes key(int size) {
        // Key material of the given length; only its length matters to these checks.
        return new SecretBytes(new ByteString(new byte[size]));
    }

    static AesCtrHmacAeadParameters params(Variant variant) {
        AesCtrHmacAeadParameters params = new AesCtrHmacAeadParameters();
        params.aesKeySizeBytes = 16;
        params.hmacKeySizeBytes = 32;
        params.variant = variant;
        return params;
    }

    @Test
    public void keyGetsThePrefixOfItsVariant() throws Exception {
        SecretBytes aes = key(16), hmac = key(32);
        AesCtrHmacAeadKey tink = new FragmentHost(params(Variant.TINK), aes, hmac, 7).buildKey();
        assertEquals(List.of(aes, hmac, 7), List.of(tink.aesKeyBytes, tink.hmacKeyBytes, tink.idRequirement));
        // The TINK variant writes a 1 followed by the id 7 in four big-endian bytes, CRUNCHY
        // writes a 0 in place of the 1, and NO_PREFIX writes nothing.
        assertArrayEquals(new byte[]{1, 0, 0, 0, 7}, tink.outputPrefix.bytes);
        assertArrayEquals(new byte[]{0, 0, 0, 0, 7}, new FragmentHost(params(Variant.CRUNCHY), aes, hmac, 7).buildKey().outputPrefix.bytes);
        assertArrayEquals(new byte[0], new FragmentHost(params(Variant.NO_PREFIX), aes, hmac, null).buildKey().outputPrefix.bytes);
    }

    static String error(AesCtrHmacAeadParameters params, SecretBytes aes, SecretBytes hmac, Integer id) {
        return assertThrows(GeneralSecurityException.class, () -> new FragmentHost(params, aes, hmac, id).buildKey()).getMessage();
    }

    @Test
    public void keyIsRefusedWithTheReason() {
        // The messages show the checks run in this order: missing parameters, missing key
        // material, AES size (32 against 16), HMAC size (16 against 32), then a missing or
        // unexpected id for the variant.
        assertEquals("Cannot build without parameters", error(null, key(16), key(32), null));
        assertEquals("Cannot build without key material", error(params(Variant.NO_PREFIX), key(16), null, null));
        assertEquals("AES key size mismatch", error(params(Variant.NO_PREFIX), key(32), key(32), null));
        assertEquals("HMAC key size mismatch", error(params(Variant.NO_PREFIX), key(16), key(16), null));
        assertEquals("Cannot create key without ID requirement with parameters with ID requirement",
                error(params(Variant.TINK), key(16), key(32), null));
        assertEquals("Cannot create key with ID requirement with parameters without ID requirement",
                error(params(Variant.NO_PREFIX), key(16), key(32), 7));
    }
}
