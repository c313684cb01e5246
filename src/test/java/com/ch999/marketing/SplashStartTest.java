package com.ch999.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.robolectric.RuntimeEnvironment;

import com.ch999.marketing.core.Application;
import com.ch999.marketing.view.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {
    @Test
    public void appStartsOnItsSplash() {
        assertEquals(Application.class, RuntimeEnvironment.getApplication().getClass());
        testsupport.AppHost.createProviders();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(splash.findViewById(R.id.custom_toolbar));
    }
}
