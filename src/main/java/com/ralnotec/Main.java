package com.ralnotec;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.ralnotec.ZBHelpers.AssetLoader;

/**
 * Desktop start: loads every asset when the window opens and releases them when it closes.
 */
public class Main extends ApplicationAdapter {

    @Override
    public void create() {
        AssetLoader.graph();
    }

    @Override
    public void dispose() {
        AssetLoader.dispose();
    }

    public static void main(String[] args) {
        new Lwjgl3Application(new Main(), new Lwjgl3ApplicationConfiguration());
    }
}
