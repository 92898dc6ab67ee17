/*
 * Loads the game's textures, cuts sprite regions and animations from them, opens sounds and fonts,
 * and keeps it all in public static fields that the rest of the program reads directly. It also
 * stores the high score and the chosen character through libGDX Preferences. graph must run first:
 * it opens the image files and sets their filters, then calls load. load cuts the regions, builds
 * the animations, loads audio and fonts, and opens the preferences. The score and character
 * accessors depend on that preferences handle, dispose frees the GPU and audio resources, and
 * reload rebuilds everything by running graph again.
 */
package com.ralnotec.ZBHelpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Never instantiated for its state, since every member is static; there is one shared set of
 * assets for the whole process, and every field stays null until graph has run.
 */
public class AssetLoader {

    /**
     * Seven of these logo textures, logoTexture1 to logoTexture7, are each a separate file holding
     * one animation frame; graph wraps each in a 512x114 region that logoAnimation later
     * sequences.
     */
    public static Texture logoTexture;
    public static Texture logoTexture1;
    public static Texture logoTexture2;
    public static Texture logoTexture3;
    public static Texture logoTexture4;
    public static Texture logoTexture5;
    public static Texture logoTexture6;
    public static Texture logoTexture7;
    /**
     * Main sprite sheet. load cuts buttons, score panels, the zbLogo pieces, bg, grass, bird
     * frames, Sasuke frames, the skull and the bar from it, each as an x, y, width, height pixel
     * rectangle.
     */
    public static Texture texture;
    /**
     * Sheet for the selection screen: select buttons, reach100 and reach300, both back buttons and
     * the three select portraits.
     */
    public static Texture characterselect;
    public static Texture robluccitexture;
    public static Texture frankytexture;
    public static Texture dofytexture;
    public static Texture smoketexture;
    public static Texture seakingtexture;
    public static Texture seaking2texture;

    public static Texture androidmissile;
    public static Texture anomaliestexture;
    public static Texture missile;


    //---------------------------------settings-----------------
    public static int xx;

    //------------logo animation----------------------
    public static TextureRegion logo1;
    public static TextureRegion logo2;
    public static TextureRegion logo3;
    public static TextureRegion logo4;
    public static TextureRegion logo5;
    public static TextureRegion logo6;
    public static TextureRegion logo7;
    public static TextureRegion logo;
    /**
     * Built in load from logo1 to logo7; it stays null until load has run after graph.
     */
    public static Animation logoAnimation;

    //---------------------------------------------------------------
    // ------- Sasuke
    public static TextureRegion sasukeUp;
    public static TextureRegion sasukeDown;
    public static TextureRegion sasuke;
    public static TextureRegion skullUp;
    public static TextureRegion skullDown;
    public static TextureRegion backbutton;
    public static TextureRegion backbutton2;

    //----------bird------------------
    public static TextureRegion birdUp;
    public static TextureRegion birdDown;
    public static TextureRegion bird;
    public static TextureRegion birdDead;
    public static Animation birdAnimation;

    //----------franky ------------------
    public static TextureRegion frankyUp;
    public static TextureRegion frankyDown;
    public static TextureRegion frankyJump;
    public static TextureRegion frankyDead;
    public static TextureRegion franky;

    //----------seaking------------------
    public static TextureRegion seakingUp;
    public static TextureRegion seakingDown;
    public static TextureRegion seaking;

    //----------seaking2------------------
    public static TextureRegion seaking2Up;
    public static TextureRegion seaking2Down;
    public static TextureRegion seaking2;

    //----------anomalies------------------
    public static TextureRegion pirateship;
    public static TextureRegion kyoger;
    public static TextureRegion ufo;

    //--------------missile---------------
    public static TextureRegion missile1;
    public static TextureRegion missile2;
    public static TextureRegion missile3;


    //--------------android missile---------------
    public static TextureRegion androidmissile1;
    public static TextureRegion androidmissile2;
    public static TextureRegion androidmissile3;

    //---------smoke---------------------
    public static TextureRegion smokeUp;
    public static TextureRegion smokeDown;
    public static TextureRegion smoke;


    //--------------dofy----------------
    public static TextureRegion dofyUp;
    public static TextureRegion dofyDown;
    public static TextureRegion dofy;
    public static TextureRegion dofyDead;

//-------------roblucci--------------------------
    public static TextureRegion roblucciUp;
    public static TextureRegion roblucciDown;
    public static TextureRegion roblucci;
    public static TextureRegion roblucciDead;


    // ----------------

    public static TextureRegion bar;
    public static TextureRegion bg, grass;
    /**
     * Each Animation here only sequences regions of textures owned by this class, so none of them
     * needs its own dispose.
     */
    public static Animation sasukeAnimation;
    public static Animation frankyAnimation;
    public static Animation seakingAnimation;
    public static Animation seaking2Animation;
    public static Animation missileAnimation;
    public static Animation androidmissileAnimation;
    public static Animation smokeAnimation;
    public static Animation dofyAnimation;
    public static Animation roblucciAnimation;
    public static TextureRegion burn;
    public static TextureRegion life;

    public static TextureRegion ready;
    public static TextureRegion retry;
    public static TextureRegion gameOver;
    public static TextureRegion star;
    public static TextureRegion noStar;
    public static TextureRegion highScore;
    public static TextureRegion scoreboard;

    public static TextureRegion playButtonUp;
    public static TextureRegion playButtonDown;

    public static TextureRegion selectButtonUp;
    public static TextureRegion selectButtonDown;
    public static TextureRegion selected;
    public static TextureRegion reach100, reach300;




    public static TextureRegion selectsanji;
    public static TextureRegion selectdofy;
    public static TextureRegion selectfranky;

    public static TextureRegion zbLogo;
    public static TextureRegion zbLogoVs;
    public static TextureRegion zbLogoNinja;

    /**
     * font and font2 come from the same .fnt file but are separate objects, because the scale set
     * in load lives in each font's data.
     */
    public static BitmapFont font,font2, whiteFont;

    /**
     * Loaded as libGDX Sound objects, which hold the whole clip in memory for short effects that
     * can be replayed on demand.
     */
    public static Sound dead, flap, flap2, flap3, sharingan, endsharingan, coin, fall, hit, missileslaunche;

    /**
     * Assigned only in load; setHighScore, getHighScore, setCharacter and getCharacter all need
     * it, so calling them before graph has run fails on a null handle.
     */
    private static Preferences prefs;

    /**
     * Entry point for asset loading. load builds regions from these textures and from the logo
     * regions, so the textures must exist before it runs, which is why this method calls load at
     * its end rather than leaving the order to callers.
     */
    public static void graph(){

        logoTexture = new Texture(Gdx.files.internal("data/logo.png"));
        // Linear filtering blends neighbouring texels, so the logo stays smooth when it is scaled
        // to the screen.
        logoTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        // The full 512x114 image becomes one region; load puts it into no animation, while logo1
        // to logo7 feed logoAnimation.
        logo = new TextureRegion(logoTexture, 0, 0,512,114);

        logoTexture1 = new Texture(Gdx.files.internal("data/logo/logo1.png"));
        logoTexture1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        logo1 = new TextureRegion(logoTexture1, 0, 0,512,114);

        logoTexture2 = new Texture(Gdx.files.internal("data/logo/logo2.png"));
        logoTexture2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        logo2 = new TextureRegion(logoTexture2, 0, 0,512,114);

        logoTexture3 = new Texture(Gdx.files.internal("data/logo/logo3.png"));
        logoTexture3.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        logo3 = new TextureRegion(logoTexture3, 0, 0,512,114);

        logoTexture4 = new Texture(Gdx.files.internal("data/logo/logo4.png"));
        logoTexture4.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        logo4 = new TextureRegion(logoTexture4, 0, 0,512,114);

        logoTexture5 = new Texture(Gdx.files.internal("data/logo/logo5.png"));
        logoTexture5.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        logo5 = new TextureRegion(logoTexture5, 0, 0,512,114);

        logoTexture6 = new Texture(Gdx.files.internal("data/logo/logo6.png"));
        logoTexture6.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        logo6 = new TextureRegion(logoTexture6, 0, 0,512,114);

        logoTexture7 = new Texture(Gdx.files.internal("data/logo/logo7.png"));
        logoTexture7.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        logo7 = new TextureRegion(logoTexture7, 0, 0,512,114);

        texture = new Texture(Gdx.files.internal("data/texture.png"));
        // Nearest filtering keeps hard pixel edges on the sprite sheets when they are scaled, and
        // it also keeps neighbouring cells from blending into a region's border.
        texture.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
        characterselect = new Texture(Gdx.files.internal("data/characterselect.png"));
        characterselect.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
        smoketexture = new Texture(Gdx.files.internal("data/smoke.png"));
        smoketexture.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
        dofytexture = new Texture(Gdx.files.internal("data/dofy.png"));
        dofytexture.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
        robluccitexture = new Texture(Gdx.files.internal("data/roblucci.png"));
        robluccitexture.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
        frankytexture = new Texture(Gdx.files.internal("data/franky.png"));
        frankytexture.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
        seakingtexture = new Texture(Gdx.files.internal("data/seaking.png"));
        seakingtexture.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
        seaking2texture = new Texture(Gdx.files.internal("data/seaking2.png"));
        seaking2texture.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
        anomaliestexture = new Texture(Gdx.files.internal("data/anomalies.png"));
        anomaliestexture.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
        missile = new Texture(Gdx.files.internal("data/missile.png"));
        missile.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);

        androidmissile = new Texture(Gdx.files.internal("data/androidmissile.png"));
        androidmissile.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);


        // Runs only after every texture above exists, because each TextureRegion in load
        // references one of them.
        load();
    }


    /**
     * Public, but it relies on graph having already set every texture and the logo regions, so a
     * direct call without graph builds regions on unloaded textures.
     */
    public static void load() {
        // Cells sit side by side on one row: the up button starts at x 0 and is 214 wide, so the
        // down button starts at x 214 with the same 214x108 size.
        playButtonUp = new TextureRegion(texture, 0, 616, 214, 108);
        playButtonDown = new TextureRegion(texture, 214, 616, 214, 108);
        // flip(false, true) mirrors only vertically. Every sheet region and both text fonts,
        // through their negative y scale, get the same flip, so art and text share one vertical
        // orientation.
        playButtonUp.flip(false, true);
        playButtonDown.flip(false, true);

        // The three select-button states share row y 498 at x 0, 174 and 348, each 174x96, so the
        // start of each cell is the previous one plus the width.
        selectButtonUp = new TextureRegion(characterselect, 0, 498, 174, 96);
        selectButtonUp.flip(false, true);
        selected = new TextureRegion(characterselect, 174, 498, 174, 96);
        selected.flip(false, true);
        selectButtonDown = new TextureRegion(characterselect, 348, 498, 174, 96);
        selectButtonDown.flip(false, true);

        reach100 = new TextureRegion(characterselect, 0, 594, 174, 96);
        reach100.flip(false, true);
        reach300 = new TextureRegion(characterselect, 175, 594, 174, 96);
        reach300.flip(false, true);

        backbutton = new TextureRegion(characterselect, 1, 360, 118, 120);
        backbutton.flip(false, true);
        backbutton2 = new TextureRegion(characterselect, 119, 360, 118, 120);
        backbutton2.flip(false, true);

        // Portraits are 134 wide at x 0, 135 and 270, so there is a one-pixel gap between
        // neighbouring cells.
        selectsanji = new TextureRegion(characterselect, 0, 0, 134, 197);
        selectsanji.flip(false, true);
        selectdofy = new TextureRegion(characterselect, 135, 0, 134, 197);
        selectdofy.flip(false, true);
        selectfranky = new TextureRegion(characterselect, 270, 0, 134, 197);
        selectfranky.flip(false, true);

        burn = new TextureRegion(texture, 0, 742, 170, 104);
        burn.flip(false, true);

        life = new TextureRegion(texture, 170, 742, 170, 104);
        life.flip(false, true);

        ready = new TextureRegion(texture, 438, 556, 399, 187);
        ready.flip(false, true);
        retry = new TextureRegion(texture, 0, 942, 384, 81);
        retry.flip(false, true);
        gameOver = new TextureRegion(texture, 856, 596, 559, 106);
        gameOver.flip(false, true);
        scoreboard = new TextureRegion(texture, 842, 706, 713, 280);
        scoreboard.flip(false, true);

        // star and noStar are the same 70x70 size on one row, 100 pixels apart, so either can be
        // drawn in the same slot.
        star = new TextureRegion(texture, 1116, 516, 70, 70);
        noStar = new TextureRegion(texture, 1216, 516, 70, 70);
        star.flip(false, true);
        noStar.flip(false, true);

        highScore = new TextureRegion(texture, 384, 930, 443, 87);
        highScore.flip(false, true);

        zbLogo = new TextureRegion(texture, 0, 403, 657, 152);
        zbLogo.flip(false, true);

        zbLogoVs = new TextureRegion(texture, 658, 403, 125, 152);
        zbLogoVs.flip(false, true);

        zbLogoNinja = new TextureRegion(texture, 784, 403, 225, 152);
        zbLogoNinja.flip(false, true);

        bg = new TextureRegion(texture, 0, 0, 1004, 315);
        bg.flip(false, true);

        grass = new TextureRegion(texture, 0, 312, 1004, 88);
        grass.flip(false, true);


        // Three 132x103 bird frames run left to right at x 1004, 1136 and 1268.
        birdDown = new TextureRegion(texture, 1004, 0, 132, 103);
        birdDown.flip(false, true);

        bird = new TextureRegion(texture, 1136, 0, 132, 103);
        bird.flip(false, true);

        birdUp = new TextureRegion(texture, 1268, 0, 132, 103);
        birdUp.flip(false, true);

        // Array order sets frame order: down, middle, up.
        TextureRegion[] birds = { birdDown, bird, birdUp };

        birdAnimation = new Animation(0.06f, birds);
        // With three frames, ping-pong plays down, middle, up, middle and repeats, a 4-frame cycle
        // of 0.24 s at 0.06 s per frame, without jumping from the last frame back to the first.
        birdAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        birdDead = new TextureRegion(texture, 498, 792, 132, 103);
        birdDead.flip(false, true);

        // logo7 appears twice, so at the ping-pong turn indices 6, 7 and 6 in a row all show
        // logo7. The 14-frame cycle of 1.4 s therefore holds the last image for 0.3 s.
        TextureRegion[] logoz = { logo1, logo2, logo3,logo4,logo5,logo6,logo7,logo7 };

        logoAnimation = new Animation(0.1f, logoz);
        logoAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        // ----- dofy
        dofyDown = new TextureRegion(dofytexture, 0, 0, 132, 103);
        dofyDown.flip(false, true);

        dofy = new TextureRegion(dofytexture, 132, 0, 132, 103);
        dofy.flip(false, true);

        dofyUp = new TextureRegion(dofytexture, 264, 0, 132, 103);
        dofyUp.flip(false, true);

        TextureRegion[] dofys = { dofyDown, dofy, dofyUp };

        dofyAnimation = new Animation(0.06f, dofys);
        dofyAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        dofyDead = new TextureRegion(dofytexture, 396, 0, 132, 103);
        dofyDead.flip(false, true);
        //------------ smoke


        smokeDown = new TextureRegion(smoketexture, 0, 0, 102, 72);
        smokeDown.flip(false, true);

        smoke = new TextureRegion(smoketexture, 100, 0, 102, 72);
        smoke.flip(false, true);

        smokeUp = new TextureRegion(smoketexture, 201, 0, 102, 72);
        smokeUp.flip(false, true);

        // Frames are passed directly instead of as an array. LOOP wraps from smokeUp straight back
        // to smokeDown, a 0.48 s cycle at 0.16 s per frame.
        smokeAnimation = new Animation(0.16f, smokeDown, smoke, smokeUp);
        smokeAnimation.setPlayMode(Animation.PlayMode.LOOP);



        // ----- roblucci
        roblucciDown = new TextureRegion(robluccitexture, 0, 0, 132, 103);
        roblucciDown.flip(false, true);

        roblucci = new TextureRegion(robluccitexture, 132, 0, 132, 103);
        roblucci.flip(false, true);

        roblucciUp = new TextureRegion(robluccitexture, 264, 0, 132, 103);
        roblucciUp.flip(false, true);

        TextureRegion[] robluccis = { roblucciDown, roblucci, roblucciUp };

        roblucciAnimation = new Animation(0.06f, robluccis);
        roblucciAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        roblucciDead = new TextureRegion(robluccitexture, 396, 0, 132, 103);
        roblucciDead.flip(false, true);

        // ----- franky
        frankyDown = new TextureRegion(frankytexture, 0, 0, 132, 103);
        frankyDown.flip(false, true);

        // frankyJump fills the middle frame where the other characters use a plain region; it sits
        // at the same place in the animation.
        frankyJump = new TextureRegion(frankytexture, 132, 0, 132, 103);
        frankyJump.flip(false, true);

        frankyUp = new TextureRegion(frankytexture, 264, 0, 132, 103);
        frankyUp.flip(false, true);

        TextureRegion[] frankys = { frankyDown, frankyJump, frankyUp };

        frankyAnimation = new Animation(0.06f, frankys);
        frankyAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        frankyDead = new TextureRegion(frankytexture, 396, 0, 132, 103);
        frankyDead.flip(false, true);


        missile1 = new TextureRegion(missile, 0, 0, 613, 98);
        missile1.flip(false, true);

        missile2 = new TextureRegion(missile, 0, 99, 613, 98);
        missile2.flip(false, true);

        missile3 = new TextureRegion(missile, 0, 197, 613, 98);
        missile3.flip(false, true);




        // missile1 is listed twice, so it shows for 0.06 s while missile2 and missile3 show for
        // 0.03 s each, and the LOOP cycle takes 0.12 s.
        TextureRegion[] missiles = { missile1, missile1, missile2, missile3 };

        missileAnimation = new Animation(0.03f, missiles);
        missileAnimation.setPlayMode(Animation.PlayMode.LOOP );

        //------------------

        androidmissile1 = new TextureRegion(androidmissile, 0, 0, 613, 98);
        androidmissile1.flip(false, true);

        androidmissile2 = new TextureRegion(androidmissile, 0, 99, 613, 98);
        androidmissile2.flip(false, true);

        androidmissile3 = new TextureRegion(androidmissile, 0, 197, 613, 98);
        androidmissile3.flip(false, true);




        TextureRegion[] androidmissiles = { androidmissile1, androidmissile1, androidmissile2, androidmissile3 };

        androidmissileAnimation = new Animation(0.03f, androidmissiles);
        androidmissileAnimation.setPlayMode(Animation.PlayMode.LOOP );


        //----------------

        seakingDown = new TextureRegion(seakingtexture, 0, 0, 228, 77);
        seakingDown.flip(false, true);

        seaking = new TextureRegion(seakingtexture, 228, 0, 228, 77);
        seaking.flip(false, true);

        seakingUp = new TextureRegion(seakingtexture, 456, 0, 228, 77);
        seakingUp.flip(false, true);

        seakingAnimation = new Animation(0.26f, seakingDown, seaking, seakingUp);
        seakingAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);


        // Same layout as seaking, except that the cells are 80 pixels high instead of 77.
        seaking2Down = new TextureRegion(seaking2texture, 0, 0, 228, 80);
        seaking2Down.flip(false, true);

        seaking2 = new TextureRegion(seaking2texture, 228, 0, 228, 80);
        seaking2.flip(false, true);

        seaking2Up = new TextureRegion(seaking2texture, 456, 0, 228, 80);
        seaking2Up.flip(false, true);

        TextureRegion[] seaking2s = { seaking2Down, seaking2, seaking2Up };

        seaking2Animation = new Animation(0.26f, seaking2s);
        seaking2Animation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);


        //---------------------------anomalies

        pirateship = new TextureRegion(anomaliestexture, 0, 0, 228, 80);
        pirateship.flip(false, true);

        kyoger = new TextureRegion(anomaliestexture, 228, 0, 228, 80);
        kyoger.flip(false, true);

        ufo = new TextureRegion(anomaliestexture, 456, 0, 228, 80);
        ufo.flip(false, true);

        // ----- Sasuke
        sasukeDown = new TextureRegion(texture, 1006, 103, 319, 188);
        sasukeDown.flip(false, true);

        sasuke = new TextureRegion(texture, 918, 90, 102, 72);
        sasuke.flip(false, true);

        sasukeUp = new TextureRegion(texture, 1006, 291, 319, 188);
        sasukeUp.flip(false, true);

        // With only two frames, ping-pong has a 2-frame cycle, so it simply alternates down and up
        // every 0.06 s.
        TextureRegion[] sasukes = { sasukeDown, sasukeUp };

        sasukeAnimation = new Animation(0.06f, sasukes);
        sasukeAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        skullUp = new TextureRegion(texture, 1412, 0, 180, 103);
        // Create by flipping existing up skull
        skullDown = new TextureRegion(skullUp);
        skullDown.flip(false, true);

        bar = new TextureRegion(texture, 1408, 117, 171, 479);
        bar.flip(false, true);

        // The sounds load after the textures; any missing file here throws before the fonts and
        // preferences are set up.
        dead = Gdx.audio.newSound(Gdx.files.internal("data/dead.wav"));
        // flap is assigned only when xx is 0 or 1, and both branches open the same file.
        if(xx==0){
            flap = Gdx.audio.newSound(Gdx.files.internal("data/flap.wav"));
        }
        if(xx==1){
            flap = Gdx.audio.newSound(Gdx.files.internal("data/flap.wav"));
        }
        flap2 = Gdx.audio.newSound(Gdx.files.internal("data/flap2.wav"));
        flap3 = Gdx.audio.newSound(Gdx.files.internal("data/poot.wav"));
        sharingan = Gdx.audio.newSound(Gdx.files.internal("data/sharingan.wav"));
        endsharingan = Gdx.audio.newSound(Gdx.files.internal("data/endsharingan.wav"));
        coin = Gdx.audio.newSound(Gdx.files.internal("data/coin.wav"));
        fall = Gdx.audio.newSound(Gdx.files.internal("data/fall.wav"));
        hit = Gdx.audio.newSound(Gdx.files.internal("data/hit.wav"));
        missileslaunche = Gdx.audio.newSound(Gdx.files.internal("data/missiles.wav"));


        font = new BitmapFont(Gdx.files.internal("data/text.fnt"));
        // The negative y scale flips the glyphs vertically, matching the flipped regions; font is
        // drawn at 0.25 of the file's size, font2 at 0.15 and whiteFont at 0.1.
        font.getData().setScale(.25f, -.25f);

        font2 = new BitmapFont(Gdx.files.internal("data/text.fnt"));
        font2.getData().setScale(.15f, -.15f);

        whiteFont = new BitmapFont(Gdx.files.internal("data/whitetext.fnt"));
        whiteFont.getData().setScale(.1f, -.1f);

        // Create (or retrieve existing) preferences file
        prefs = Gdx.app.getPreferences("AnimeDodge");

        // A default is written only when the key is missing, so an existing high score survives
        // reload. These puts are not flushed here; they persist only when a later setter flushes.
        if (!prefs.contains("highScore")) {
            prefs.putInteger("highScore", 0);
        }


        if (!prefs.contains("characterselected")) {
            // The default character value is 1, so getCharacter returns 1 before any selection has
            // been saved.
            prefs.putInteger("characterselected", 1);
        }




    }

    /**
     * Overwrites unconditionally. Any check that val beats the stored score must happen in the
     * caller, and flush writes it to storage immediately.
     */
    public static void setHighScore(int val) {
        prefs.putInteger("highScore", val);
        prefs.flush();
    }

    public static int getHighScore() {
        // Reads the value that load put in by default or that a setter stored; load must have run
        // first so that prefs is not null.
        return prefs.getInteger("highScore");
    }


    /**
     * Stores any int without range checks and flushes at once, so the selection survives a
     * restart.
     */
    public static void  setCharacter(int val) {
        prefs.putInteger("characterselected", val);
        prefs.flush();
    }

    public static int getCharacter() {
        // Returns the stored selection, or the default of 1 that load wrote when the key was
        // missing.
        return prefs.getInteger("characterselected");
    }


    /**
     * Frees the textures, sounds and fonts. The regions and animations still point at the freed
     * textures, so graph or reload must run before anything is drawn again; prefs is left open.
     */
    public static void dispose() {
        // We must dispose of the texture when we are finished.
        logoTexture.dispose();
        logoTexture1.dispose();
        logoTexture2.dispose();
        logoTexture3.dispose();
        logoTexture4.dispose();
        logoTexture5.dispose();
        logoTexture6.dispose();
        logoTexture7.dispose();

        texture.dispose();
        characterselect.dispose();
        robluccitexture.dispose();
        frankytexture.dispose();
        dofytexture.dispose();
        smoketexture.dispose();
        androidmissile.dispose();
        missile.dispose();
        seakingtexture.dispose();
        seaking2texture.dispose();
        anomaliestexture.dispose();
        // Dispose sounds
        dead.dispose();
        flap.dispose();
        flap2.dispose();
        flap3.dispose();

        sharingan.dispose();
        endsharingan.dispose();
        coin.dispose();
        fall.dispose();
        hit.dispose();
        missileslaunche.dispose();


        // Each BitmapFont is disposed separately, even though font and font2 come from the same
        // file, because each call in load created its own font object.
        font.dispose();
        font2.dispose();
        whiteFont.dispose();
    }
    /**
     * Rebuilds every texture, region, animation, sound and font through graph and reopens the
     * preferences, whose stored values stay as they are because load only fills in missing keys.
     */
    public static void reload() {



        // this time we need to create it again
        graph();
    }
}
