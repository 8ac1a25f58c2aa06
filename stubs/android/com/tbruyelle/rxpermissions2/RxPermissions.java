// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions (RxPermissions 0.10.x, not served):
// requests runtime permissions through a headless fragment and reports them as an Observable.
package com.tbruyelle.rxpermissions2;

import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    static final String TAG = "RxPermissions";

    public final RxPermissionsFragment fragment;

    public RxPermissions(FragmentActivity activity) {
        fragment = getRxPermissionsFragment(activity.getSupportFragmentManager());
    }

    private RxPermissionsFragment getRxPermissionsFragment(FragmentManager fragmentManager) {
        RxPermissionsFragment found = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (found == null) {
            found = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(found, TAG).commitNow();
        }
        return found;
    }

    /**
     * Asks for all permissions at once and emits one Permission for them together.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.defer(new java.util.concurrent.Callable<ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> call() {
                return requestImplementation(permissions);
            }
        }).buffer(permissions.length).flatMap(new Function<List<Permission>, ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> apply(List<Permission> list) {
                if (list.isEmpty()) {
                    return Observable.empty();
                }
                return Observable.just(new Permission(list));
            }
        });
    }

    /**
     * Asks for each permission and emits one Permission per name.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        // With no permissions this gives an Observable that completes empty, while the library's
        // requestEach throws IllegalArgumentException.
        return Observable.defer(new java.util.concurrent.Callable<ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> call() {
                return requestImplementation(permissions);
            }
        });
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < 23 || fragment.isGranted(permission);
    }

    private Observable<Permission> requestImplementation(String... permissions) {
        List<Observable<Permission>> list = new ArrayList<>(permissions.length);
        List<String> unrequested = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(permission)) {
                list.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            // This stub has no revoked-by-policy check: the library emits such a permission at
            // once as denied, while here it is requested like any other.
            PublishSubject<Permission> subject = fragment.subjects.get(permission);
            if (subject == null) {
                unrequested.add(permission);
                subject = PublishSubject.create();
                fragment.subjects.put(permission, subject);
            }
            list.add(subject);
        }
        if (!unrequested.isEmpty()) {
            fragment.requestPermissions(unrequested.toArray(new String[0]));
        }
        return Observable.concat(Observable.fromIterable(list));
    }
}
