/*
 * Binds two ContactsBackupViewModel fields to shared-preference entries: constructing the binder
 * loads both, while saveCache writes back only currentDisplayPos.
 */
package com.lorvito.home.viewmodel;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.cache.CacheBinder;

import content.cache.CacheManager;

public class ContactsBackupViewModel$$CACHE implements CacheBinder<ContactsBackupViewModel> {

    /**
     * Reads run at construction, overwriting any values the helper's fields already held.
     */
    public ContactsBackupViewModel$$CACHE(ContactsBackupViewModel helper) {
        this.readmCurrentDisplayPos(helper);
        this.readmBackupNums(helper);
    }

    @Override
    public void saveCache(ContactsBackupViewModel helper) {
        this.writemCurrentDisplayPos(helper);
    }

    public void readmCurrentDisplayPos(ContactsBackupViewModel helper) {
        helper.currentDisplayPos = CacheManager.getInstance().getInt(Cacheable.CACHETYPE.SHARE_PREFS, "contactsBackUpTiming");
    }

    public void readmBackupNums(ContactsBackupViewModel helper) {
        helper.backupNum = CacheManager.getInstance().getInt(Cacheable.CACHETYPE.SHARE_PREFS, "contacts_backup_num");
    }

    /**
     * Uses the same key as readmCurrentDisplayPos, so a saved position is restored the next time
     * the binder is constructed.
     */
    public void writemCurrentDisplayPos(ContactsBackupViewModel helper) {
        CacheManager.getInstance().putInt(Cacheable.CACHETYPE.SHARE_PREFS, "contactsBackUpTiming", helper.currentDisplayPos);
    }
}
