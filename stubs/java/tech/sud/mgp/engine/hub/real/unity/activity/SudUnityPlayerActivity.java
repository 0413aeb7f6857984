/*
 * Stand-in for the game SDK's SudUnityPlayerActivity
 * (tech.sud.mgp.engine.hub.real.unity.activity): the activity started to create the Unity
 * player from the game library at the "SudUnityPlayer-LIBRARYPATH" extra. The stand-in engine has
 * no library to load, so it records the path and closes.
 */
package tech.sud.mgp.engine.hub.real.unity.activity;

import android.app.Activity;
import android.os.Bundle;

public class SudUnityPlayerActivity extends Activity {

    public static final String EXTRA_LIBRARY_PATH = "SudUnityPlayer-LIBRARYPATH";

    private static volatile String lastLibraryPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastLibraryPath = getIntent() == null ? null : getIntent().getStringExtra(EXTRA_LIBRARY_PATH);
        finish();
    }
}
