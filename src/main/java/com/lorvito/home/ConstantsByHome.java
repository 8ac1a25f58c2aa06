/*
 * Holds shared string keys for the home module's stored settings and counters. These cover photo
 * and video backup paths, album auto-backup switches, a backup count, and contacts backup count
 * and timing. One more constant is the contacts vCard backup file name, which starts with a dot.
 */
package com.lorvito.home;

/**
 * Constants only; callers read them as ConstantsByHome.NAME, and a changed value no longer matches
 * entries already stored under the old key.
 */
public interface ConstantsByHome {
    /**
     * sp存储手机照片备份路径标识
     */
    String PHOTO_BACKUP_PATH = "photo_backup_path";
    /**
     * sp存储手机视频备份路径标识
     */
    String VIDEO_BACKUP_PATH = "video_backup_path";
    /**
     * sp存储相册自动备份标识
     */
    String ALBUM_AUTO_BACKUP = "albumAutoBackUp";
    /**
     * sp存储相册无wifi自动备份标识
     */
    String ALBUM_AUTO_BACKUP_UNWIFI = "albumAutoBackUpUnWifi";
    /**
     * 备份至数据盒子次数统计标识
     */
    String HAS_BACKUP_PHOTOS_NUM = "hasBackupPhotosNum";
    /**
     * 手机存储联系人备份文件名
     */
    String CONTACTS_BACKUP_FILENAME = ".contacts_backup.vcf";
    /**
     * sp存储联系人备份标识
     */
    String CONTACTS_BACKUP_NUM = "contacts_backup_num";
    /**
     * 联系人自动备份时间存储标识
     */
    String CONTACTS_BACKUP_TIMING = "contactsBackUpTiming";
    /**
     * 联系人最后备份时间存储标识
     */
    String CONTACTS_LAST_BACKUP = "contacts_last_backup";
}
