/*
 * Holds a shared, initially empty list of Region objects in one lazily created instance, built
 * through double-checked locking in getInstance.
 */
package app.manager;

import com.lorvito.commonmodel.Region;

import java.util.ArrayList;
import java.util.List;

public class RegionStore {
    public RegionStore(){
        regions = new ArrayList<>();
    }
    public static RegionStore getInstance(){
        if (instance == null){
            synchronized (RegionStore.class){
                if (instance == null){
                    instance = new RegionStore();
                }
            }
        }
        return instance;
    }
    /**
     * Volatile, so the double-checked read in getInstance never sees a partly built instance.
     */
    public static volatile RegionStore instance = null;
    public List<Region> regions;


}
