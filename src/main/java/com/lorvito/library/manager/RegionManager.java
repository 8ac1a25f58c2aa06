/*
 * Reads the region list from assets/region.json once, caches it, and maps province and city short
 * names to their list positions. getRegions must have succeeded before the index lookups, which
 * otherwise return 0. A missing asset, empty text or bad JSON leaves the cache null, so the next
 * getRegions call reads the file again.
 */
package com.lorvito.library.manager;

import android.content.Context;
import android.text.TextUtils;

import com.lorvito.commonmodel.Region;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * function: 地区相关
 */
public class RegionManager {

    private static RegionManager sInstance;
    private List<Region> regions = null;

    private RegionManager() {
    }

    public static RegionManager getInstance() {
        if (sInstance == null) {
            synchronized (RegionManager.class) {
                if (sInstance == null) {
                    sInstance = new RegionManager();
                }
            }
        }
        return sInstance;
    }

    public List<Region> getRegions(Context context) {
        if (regions == null) {
            String json = getFromAssets(context, "region.json");
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            try {
                Type type = new TypeToken<ArrayList<Region>>() {
                }.getType();
                // The anonymous TypeToken subclass keeps the ArrayList<Region> type that erasure
                // would otherwise drop, so Gson builds Region objects.
                regions = new Gson().fromJson(json, type);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        return regions;
    }

    private String getFromAssets(Context context, String fileName) {
        String res = "";
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            // The whole asset is read in one read of available() bytes and decoded as UTF-8. Any
            // exception yields the empty string.
            int lenght = in.available();

            byte[] buffer = new byte[lenght];
            in.read(buffer);

            res = new String(buffer, "utf-8");

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return res;
    }

    public int getIndexByProvinceName(String provinceName) {
        if (TextUtils.isEmpty(provinceName)) {
            // 0 is also returned for an empty name, no match or an unloaded list, the same as a
            // match at the first entry.
            return 0;
        }
        if (regions != null) {
            int i = 0;
            for (Region region : regions) {
                // Matches the short name exactly, case-sensitive.
                if (provinceName.equals(region.getShortName())) {
                    return i;
                }
                i++;
            }
        }
        return 0;
    }

    public int getIndexByCityName(String provinceName, String cityName) {
        if (TextUtils.isEmpty(cityName)) {
            return 0;
        }
        // An unknown province resolves to index 0. Example: ("X", "Y") with no province X searches
        // for Y among the cities of the first province.
        int position = getIndexByProvinceName(provinceName);
        if (regions != null) {
            List<Region.State> stateList = regions.get(position).getCity();
            if (stateList != null) {
                int i = 0;
                for (Region.State state : stateList) {
                    if (cityName.equals(state.getShortName())) {
                        return i;
                    }
                    i++;
                }
            }
        }
        return 0;
    }
}
