/*
 * Drives Main's create() and dispose() inside a headless libGDX loop whose GL interface is a
 * Mockito mock, then checks the static fields AssetLoader fills: texture sizes, region flips,
 * animation frames, stored preferences, disposal and reload. Each test gets a fresh App and its
 * own preferences directory from start(), and exit() tears both down. Work that needs libGDX's
 * thread goes through onGdxThread, which blocks the test until the loop has run it.
 */
package com.ralnotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.ralnotec.ZBHelpers.AssetLoader;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs the start, Main, in a headless libGDX application with only the GL interface mocked.
 */
public class MainTest {

    /** The headless host, which lets a test wait until its loop has ended and Main.dispose() ran. */
    private static class App extends HeadlessApplication {
        App(HeadlessApplicationConfiguration config) {
            super(new Main(), config);
        }

        /**
         * exit() only asks the loop to stop; joining the loop thread waits until Main.dispose()
         * has run there. If the thread has already ended, as in the second call after
         * exitReleasesEveryTexture, join returns at once.
         */
        void exitAndWait() throws InterruptedException {
            exit();
            mainLoopThread.join(20000);
        }
    }

    private App app;
    private String prefsDir;

    @Before
    public void start() throws Exception {
        // A directory named after System.nanoTime() gives each test empty preferences, so the
        // stored high score and character start at their defaults.
        prefsDir = ".assetloader-test-" + System.nanoTime() + "/";
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.preferencesDirectory = prefsDir;
        GL20 gl = mock(GL20.class);
        AtomicInteger handles = new AtomicInteger();
        // A mocked int method returns 0 by default. Counting up gives every texture a distinct
        // handle from 1 upward, so the zero check after exit proves a texture was released and not
        // simply never given a handle.
        when(gl.glGenTexture()).thenAnswer(call -> handles.incrementAndGet());
        // The mock is installed before the application exists because create() runs on the loop
        // thread that the App constructor starts.
        Gdx.gl = gl;
        Gdx.gl20 = gl;
        app = new App(config);
        // Posted runnables run only after create(), so waiting on an empty one ensures every asset
        // is loaded before a test reads AssetLoader.
        onGdxThread(() -> { });
    }

    @After
    public void exit() throws Exception {
        app.exitAndWait();
        // This clears the preference files written under prefsDir, which the tests read back as
        // external files.
        Gdx.files.external(prefsDir).deleteDirectory();
    }

    /** Runs the work on libGDX's thread, after create(), and waits for it. */
    private void onGdxThread(Runnable work) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        app.postRunnable(() -> {
            work.run();
            done.countDown();
        });
        // The timeout turns a stalled loop into a failed assertion instead of a hung build.
        assertTrue("libGDX thread did not run the work", done.await(20, TimeUnit.SECONDS));
    }

    /**
     * The order here must match the rows of the sizes table in startLoadsEveryAsset, index for
     * index.
     */
    private static Texture[] textures() {
        return new Texture[] { AssetLoader.logoTexture, AssetLoader.logoTexture1, AssetLoader.logoTexture2,
                AssetLoader.logoTexture3, AssetLoader.logoTexture4, AssetLoader.logoTexture5,
                AssetLoader.logoTexture6, AssetLoader.logoTexture7, AssetLoader.texture,
                AssetLoader.characterselect, AssetLoader.smoketexture, AssetLoader.dofytexture,
                AssetLoader.robluccitexture, AssetLoader.frankytexture, AssetLoader.seakingtexture,
                AssetLoader.seaking2texture, AssetLoader.anomaliestexture, AssetLoader.missile,
                AssetLoader.androidmissile };
    }

    @Test
    public void startLoadsEveryAsset() {
        // Each pair is the width and height expected for the textures() entry at the same index;
        // for example, entry 8, AssetLoader.texture, must be 1592 by 1023.
        int[][] sizes = { { 512, 114 }, { 512, 114 }, { 512, 114 }, { 512, 114 }, { 512, 114 }, { 512, 114 },
                { 512, 114 }, { 512, 114 }, { 1592, 1023 }, { 522, 690 }, { 303, 72 }, { 528, 103 },
                { 528, 103 }, { 528, 103 }, { 684, 77 }, { 684, 80 }, { 684, 80 }, { 613, 295 }, { 613, 295 } };
        Texture[] textures = textures();
        for (int i = 0; i < textures.length; i++) {
            assertEquals(sizes[i][0], textures[i].getWidth());
            assertEquals(sizes[i][1], textures[i].getHeight());
        }
        assertEquals(214, AssetLoader.playButtonDown.getRegionX());
        assertTrue(AssetLoader.playButtonDown.isFlipY());
        assertFalse(AssetLoader.skullUp.isFlipY());
        assertTrue(AssetLoader.skullDown.isFlipY());
        for (Object asset : new Object[] { AssetLoader.dead, AssetLoader.flap, AssetLoader.flap2, AssetLoader.flap3,
                AssetLoader.sharingan, AssetLoader.endsharingan, AssetLoader.coin, AssetLoader.fall, AssetLoader.hit,
                AssetLoader.missileslaunche, AssetLoader.font, AssetLoader.font2, AssetLoader.whiteFont }) {
            assertNotNull(asset);
        }
        // The delta of 0 makes this an exact match, sign included.
        assertEquals(-0.25f, AssetLoader.font.getData().scaleY, 0f);
    }

    @Test
    public void animationsFollowTheirFrameTimesAndPlayModes() {
        // Sampling each animation at these times fixes both its frame duration and its play mode,
        // so changing either in AssetLoader changes which frame comes back.
        assertSame(AssetLoader.birdDown, AssetLoader.birdAnimation.getKeyFrame(0.03f));
        assertSame(AssetLoader.bird, AssetLoader.birdAnimation.getKeyFrame(0.09f));
        assertSame(AssetLoader.birdUp, AssetLoader.birdAnimation.getKeyFrame(0.15f));
        assertSame(AssetLoader.bird, AssetLoader.birdAnimation.getKeyFrame(0.21f));
        assertSame(AssetLoader.logo7, AssetLoader.logoAnimation.getKeyFrame(0.65f));
        assertSame(AssetLoader.logo7, AssetLoader.logoAnimation.getKeyFrame(0.85f));
        assertSame(AssetLoader.logo6, AssetLoader.logoAnimation.getKeyFrame(0.95f));
        assertSame(AssetLoader.smokeDown, AssetLoader.smokeAnimation.getKeyFrame(0.5f));
        assertSame(AssetLoader.missile1, AssetLoader.missileAnimation.getKeyFrame(0.01f));
        assertSame(AssetLoader.missile1, AssetLoader.missileAnimation.getKeyFrame(0.04f));
        assertSame(AssetLoader.missile2, AssetLoader.missileAnimation.getKeyFrame(0.07f));
    }

    @Test
    public void highScoreIsStoredAndSurvivesReload() throws Exception {
        assertEquals(0, AssetLoader.getHighScore());
        AssetLoader.setHighScore(42);
        // A separate HeadlessPreferences with the same name and directory reads from disk, which
        // proves the score was written out and not just held in memory.
        assertEquals(42, new HeadlessPreferences("AnimeDodge", prefsDir).getInteger("highScore"));
        // reload builds new textures, so it must run on libGDX's thread.
        onGdxThread(AssetLoader::reload);
        assertEquals(42, AssetLoader.getHighScore());
    }

    @Test
    public void characterChoiceIsStored() {
        // With empty preferences the stored character reads as 1.
        assertEquals(1, AssetLoader.getCharacter());
        AssetLoader.setCharacter(3);
        assertEquals(3, new HeadlessPreferences("AnimeDodge", prefsDir).getInteger("characterselected"));
    }

    @Test
    public void exitReleasesEveryTexture() throws Exception {
        app.exitAndWait();
        for (Texture texture : textures()) {
            // libGDX resets a texture's handle to 0 when it is disposed, and every handle was
            // nonzero before exit.
            assertEquals(0, texture.getTextureObjectHandle());
        }
    }

    @Test
    public void reloadGivesNewTexturesAndRegionsCutFromThem() throws Exception {
        // The old references are captured before reload replaces the static fields.
        Texture[] before = textures();
        onGdxThread(AssetLoader::reload);
        Texture[] after = textures();
        for (int i = 0; i < before.length; i++) {
            assertNotSame(before[i], after[i]);
        }
        // Regions must be cut from the replacement textures, not keep pointing at the released
        // ones.
        assertSame(AssetLoader.logoTexture7, AssetLoader.logo7.getTexture());
        assertSame(AssetLoader.texture, AssetLoader.skullDown.getTexture());
        assertSame(AssetLoader.characterselect, AssetLoader.selected.getTexture());
        assertSame(AssetLoader.missile, AssetLoader.missile2.getTexture());
    }
}
