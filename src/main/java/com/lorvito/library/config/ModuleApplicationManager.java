/*
 * Runs startup code for feature modules, each an IModuleApplication built by reflection from a
 * class name. The names come from one of two places. When usedAnnotation is false they come from
 * the fixed initModuleNames array. When it is true, root classes found by scanning the
 * com.lorvito.moduleinit package fill ModuleWareHouse.rootsIndex with them. Each module's init
 * runs on the calling thread, and its initDelay runs afterwards on the RxJava io scheduler. The
 * base module is started on its own through initBaseModule.
 */
package com.lorvito.library.config;

import android.app.Application;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import com.alibaba.android.arouter.utils.ClassUtils;
import com.alibaba.android.arouter.utils.PackageUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.utils.AppUtils;

public class ModuleApplicationManager {
    public static final String TAG = "ModuleInit";


    /**
     * Not in initModuleNames, so only initBaseModule starts this class.
     */
    public static final String BaseInit = "com.lorvito.library.config.BaseModuleApplication";
    public static final String MainInit = "com.lorvito.main.config.MainModuleApplication";
    public static final String AppInit = "com.lorvito.cloud.config.AppModuleApplication";
    public static final String AccountInit = "com.lorvito.user.config.UserModuleApplication";

    /**
     * Read only when usedAnnotation is false; init and initDelay visit the modules in this array's
     * order.
     */
    public static String[] initModuleNames = new String[] {
            MainInit,
            AppInit,
            AccountInit
    };

    public static final ModuleApplicationManager ourInstance = new ModuleApplicationManager();

    public static ModuleApplicationManager getInstance() {
        return ourInstance;
    }

    /**
     * Static, so it holds for the single instance; if load throws it stays false, and a later init
     * call runs load again.
     */
    public volatile static boolean hasInit = false;
    /**
     * Picks the package scan over the fixed list; it is false unless a caller sets it before
     * initModule.
     */
    public boolean usedAnnotation = false;

    /**
     * Synchronized so concurrent callers reach _init at most once while it succeeds; a
     * ModuleHandlerException from load propagates out of here.
     */
    public synchronized void init(Application application) {
        if (!hasInit) {
            hasInit = _init(application);
        }
    }

    /**
     * Unlike the other paths, init and initDelay both run here on the caller's thread and on one
     * instance. Only the three reflection exceptions are caught, so a ClassCastException or an
     * exception thrown by the module propagates.
     */
    public void initBaseModule(Application application) {
        try {
            Class clazz = Class.forName(BaseInit);
            IModuleApplication moduleApplication = (IModuleApplication) clazz.newInstance();
            moduleApplication.init(application);
            moduleApplication.initDelay(application);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each step builds a fresh instance, so state set on the object during init is not seen by the
     * object initDelay later gets. In the fixed-list path, a runtime exception from one module's
     * init leaves the loop and skips initModuleDelay.
     */
    public void initModule(Application application) {
        if(usedAnnotation) {
            init(application);
        }else {
            for (String name: initModuleNames) {
                try {
                    Class clazz = Class.forName(name);
                    IModuleApplication moduleApplication = (IModuleApplication) clazz.newInstance();
                    moduleApplication.init(application);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            // Runs only after every init call has returned, so delayed work can rely on the
            // synchronous setup.
            initModuleDelay(application);
        }
    }

    /**
     * With usedAnnotation true this reads rootsIndex and does nothing while it is still empty,
     * which is the case before init has loaded it.
     */
    public void initModuleDelay(final Application application) {
        if(usedAnnotation) {
            invokeInitDelay(application);
        }else{
            // initDelay implementations run on Schedulers.io(), not on the caller's thread.
            // A module that throws is printed and skipped, and the remaining modules still run.
            Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                    for (String name: initModuleNames) {
                        try {
                            Class clazz = Class.forName(name);
                            IModuleApplication moduleApplication = (IModuleApplication) clazz.newInstance();
                            moduleApplication.initDelay(application);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        } catch (InstantiationException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }
                    }
                    AppUtils.emitBoolean(true, emitter);
                }
            }) .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io()).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    throwable.printStackTrace();
                }
            });
        }

    }

    private boolean _init(Application application) {
        load(application);
        return true;
    }

    /**
     * Any failure is wrapped in a ModuleHandlerException carrying only the original message,
     * including a runtime exception from a module's init during invokeInit.
     */
    private void load(Application application) throws ModuleHandlerException {
        try {
            long startInit = System.currentTimeMillis();

            //遍历所有类，找到包含 com.lorvito.moduleinit 包下的所有class并加入routerMap中
            Set<String> routerMap;

            // 如果版本没有更新，则从缓存中取出全部ClassName
            // 否则重新通过遍历包下的所有文件，找出所有ClassName
            if (PackageUtils.isNewVersion(application)) {
                // Scanning dex files is slow, so it runs only when PackageUtils reports a changed
                // app version; an empty result is not written, which leaves any older cached set
                // in place.
                routerMap = ClassUtils.getFileNameByPackageName(application, "com.lorvito.moduleinit");
                if (!routerMap.isEmpty()) {
                    application.getSharedPreferences("SP_MODULE_INIT_CACHE", Context.MODE_PRIVATE)
                            .edit()
                            .putStringSet("MODULE_ROUTER_MAP", routerMap)
                            .apply();
                }
                // Recorded even when the scan found nothing, so the next launch with the same
                // version reads the cache instead of scanning again.
                PackageUtils.updateVersion(application);
            } else {
                // Copied into a new set because the set returned by getStringSet must not be
                // modified.
                routerMap = new HashSet<>(application.getSharedPreferences("SP_MODULE_INIT_CACHE", Context.MODE_PRIVATE).getStringSet("MODULE_ROUTER_MAP", new HashSet<String>()));
            }


            long endInit = System.currentTimeMillis();
            if (routerMap.size() == 0) {
            }
            long startLoadRouter = System.currentTimeMillis();
            for (String className: routerMap) {
                // Only root classes are built, each through a public no-argument constructor, and
                // each appends module class names to rootsIndex; invokeInit runs them in list
                // order, but the order between root classes follows set iteration and is
                // unspecified.
                if (className.startsWith("com.lorvito.moduleinit.ModuleInit$$Root")) {
                    ((ModuleApplicationRoot)Class.forName(className).getConstructor().newInstance()).loadInto(ModuleWareHouse.rootsIndex);
                }
            }
            long endLoadRouter = System.currentTimeMillis();

            if (ModuleWareHouse.rootsIndex.size() != 0) {
                invokeInit(application);
            }
        } catch (Exception e) {
            throw new ModuleHandlerException("ModuleInitModule init exception! [" + e.getMessage() + "]");
        }
    }

    /**
     * Builds its own instances on the io thread, separate from those invokeInit used; a
     * RuntimeException is caught per module, so one failing initDelay does not stop the rest.
     */
    private void invokeInitDelay(Application application) {
        if (ModuleWareHouse.rootsIndex.isEmpty()) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                for (String route: ModuleWareHouse.rootsIndex) {
                    try {
                        Class clazz = Class.forName(route);
                        IModuleApplication moduleApplication = (IModuleApplication) clazz.newInstance();
                        moduleApplication.initDelay(application);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
                AppUtils.emitBoolean(true, emitter);
            }
        }) .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Runs each module's init on the caller's thread in rootsIndex order, then schedules the
     * delayed step; with no names loaded, neither step does anything.
     */
    private void invokeInit(Application application) {
        if (ModuleWareHouse.rootsIndex.isEmpty()) {
            return;
        }
        for (String route: ModuleWareHouse.rootsIndex) {
            try {
                Class clazz = Class.forName(route);
                IModuleApplication moduleApplication = (IModuleApplication) clazz.newInstance();
                moduleApplication.init(application);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        invokeInitDelay(application);
    }
}
