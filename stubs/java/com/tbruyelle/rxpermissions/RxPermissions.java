/**
 * Stand-in for RxPermissions (RxJava 1 edition, not served): request(perms...) emits one Boolean,
 * true when every permission is granted. Permissions already granted (ContextCompat
 * .checkSelfPermission) answer at once; otherwise Android's permission dialog is asked for
 * (ActivityCompat.requestPermissions, through the activity's ActivityResultRegistry, or through a
 * headless framework fragment for an activity that has none) and its result is emitted on the
 * main thread. Nothing is requested until the Observable is subscribed.
 */
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.Subscriber;

public class RxPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final Activity activity;

    public RxPermissions(Activity activity) {
        if (activity == null) throw new IllegalArgumentException("activity must not be null");
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request requires at least one permission");
        }
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                if (allGranted(permissions)) {
                    deliver(subscriber, true);
                } else if (activity instanceof ComponentActivity) {
                    askThroughRegistry((ComponentActivity) activity, permissions, subscriber);
                } else if (Build.VERSION.SDK_INT >= 23) {
                    askThroughFragment(permissions, subscriber);
                } else {
                    // Below API 23, a permission that checkSelfPermission does not report as
                    // granted gives false in this stub, whereas RxPermissions answers true for
                    // every permission before API 23 without checking.
                    deliver(subscriber, false);
                }
            }
        });
    }

    private boolean allGranted(String[] permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    private static void deliver(Subscriber<? super Boolean> subscriber, boolean granted) {
        if (subscriber.isUnsubscribed()) return;
        subscriber.onNext(granted);
        subscriber.onCompleted();
    }

    private void askThroughRegistry(ComponentActivity componentActivity, final String[] permissions,
                                    final Subscriber<? super Boolean> subscriber) {
        final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> l = componentActivity.getActivityResultRegistry().register(
                "rxpermissions#" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    boolean all = true;
                    for (String p : permissions) {
                        Boolean granted = result.get(p);
                        if (granted == null || !granted) all = false;
                    }
                    deliver(subscriber, all);
                });
        launcher[0] = l;
        l.launch(permissions);
    }

    @SuppressWarnings("deprecation")
    private void askThroughFragment(String[] permissions, Subscriber<? super Boolean> subscriber) {
        FragmentManager fm = activity.getFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.subscriber = subscriber;
        fm.beginTransaction().add(fragment, "rxpermissions#" + NEXT_KEY.incrementAndGet()).commitAllowingStateLoss();
    }

    /** Asks for the permissions once attached and removes itself with the answer. */
    @SuppressWarnings("deprecation")
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        String[] permissions;
        Subscriber<? super Boolean> subscriber;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
            if (requestCode != REQUEST_CODE || subscriber == null) return;
            boolean all = grantResults.length == permissions.length;
            for (int r : grantResults) {
                if (r != PackageManager.PERMISSION_GRANTED) all = false;
            }
            Subscriber<? super Boolean> s = subscriber;
            subscriber = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            deliver(s, all);
        }
    }
}
