/*
 * Robolectric tests that check the app's generated resource ids, ad video layouts and requested
 * permission against the test application's context. All three tests read through the shared
 * context field, and the layout test sends each layout through the inflate helper.
 */
package com.dorredex.heromanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdInRResolvesToItsResource() throws Exception {
        // getResourceName returns "package:type/name", so splitting on ':' keeps "type/name",
        // which must match the nested R class name plus the field name.
        for (var type : R.class.getClasses()) {
            for (var field : type.getFields()) {
                assertEquals(type.getSimpleName() + "/" + field.getName(),
                        context.getResources().getResourceName(field.getInt(null)).split(":")[1]);
            }
        }
    }

    @Test
    public void adVideoLayoutsInflateWithTheirViews() {
        // Passing no ids still checks that the layout inflates, since inflation errors throw.
        inflate(R.layout.unityads_view_video_paused);
        inflate(R.layout.unityads_button_audio_toggle, R.id.unityAdsMuteButtonSpeakerWaves, R.id.unityAdsMuteButtonSpeakerX);
        inflate(R.layout.unityads_button_pause, R.id.unityAdsPauseButton);
        inflate(R.layout.unityads_view_video_play, R.id.unityAdsVideoView, R.id.unityAdsVideoSkipText,
                R.id.unityAdsVideoBufferingText, R.id.unityAdsVideoCountDown, R.id.unityAdsVideoTimeLeftPrefix,
                R.id.unityAdsVideoTimeLeftText, R.id.unityAdsVideoTimeLeftSuffix, R.id.unityAdsAudioToggleView);
    }

    @Test
    public void appHoldsItsMessagePermission() {
        assertEquals(PackageManager.PERMISSION_GRANTED, context.getPackageManager()
                .checkPermission(Manifest.permission.C2D_MESSAGE, context.getPackageName()));
    }

    private void inflate(int layout, int... ids) {
        // With a non-null parent, inflate attaches the layout and returns that parent, so
        // findViewById searches the inflated views.
        View root = View.inflate(context, layout, new FrameLayout(context));
        for (int id : ids) {
            assertNotNull(root.findViewById(id));
        }
    }
}
