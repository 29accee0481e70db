package com.alranix;

import android.os.Bundle;

import com.alranix.base.BaseAppActivity;
import com.alranix.hippo.HippoAdService;

/**
 * The launcher activity: the game's host activity with the Hippo ad service as its ad delegate.
 */
public class AppActivity extends BaseAppActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes after super.onCreate so the ad service starts on an activity whose base setup has
        // already run.
        HippoAdService.getInstance().initActivity(this, getPackageName(), getResources());
    }
}
