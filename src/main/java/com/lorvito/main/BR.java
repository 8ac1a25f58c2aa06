/*
 * Maps each bindable property name to the int id that data binding uses to set variables and to
 * route property-change notifications, and holds only constants. The ids run from 0 to 116 with no
 * gaps. The names appear in ascending order of their character codes, so an uppercase letter sorts
 * before '_' and '_' sorts before a lowercase letter.
 */
package com.lorvito.main;

/**
 * Generated form: the bindable property ids of the main module. In the built app every module's BR
 * carries the app module's ids (the ones com.lorvito.cloud.DataBinderMapperImpl names), so
 * viewModel is 113 here too, the value the screens return from getBindingVariable.
 */
public class BR {
  /**
   * _all is the id meaning every property: notifyChange, or notifyPropertyChanged with this id,
   * makes each binding of the object re-read all its values.
   */
  public static final int _all = 0;

  public static final int admin = 1;

  public static final int available = 2;

  public static final int backedUp = 3;

  public static final int bind = 4;

  /**
   * can_download comes before capacity because 'n' sorts below 'p'. The underscore only decides
   * the order when two names share every letter before it.
   */
  public static final int can_download = 5;

  public static final int capacity = 6;

  public static final int check = 7;

  public static final int checkChange = 8;

  public static final int childFolderName = 9;

  public static final int childListener = 10;

  public static final int childViewListener = 11;

  public static final int collected = 12;

  public static final int compressed = 13;

  public static final int content = 14;

  public static final int count = 15;

  public static final int coverPath = 16;

  public static final int createTime = 17;

  public static final int deleted = 18;

  public static final int deviceIp = 19;

  public static final int deviceMac = 20;

  public static final int dirName = 21;

  public static final int dirPath = 22;

  public static final int dns1 = 23;

  public static final int dns2 = 24;

  public static final int download_url = 25;

  public static final int favorite = 26;

  public static final int file = 27;

  public static final int fileCreateTime = 28;

  public static final int fileIcon = 29;

  public static final int fileId = 30;

  public static final int fileName = 31;

  public static final int fileSize = 32;

  public static final int fileType = 33;

  public static final int fileTypeIcon = 34;

  /**
   * fileUrl (35), file_url (36) and fileid (37) show the ordering, because 'U' is below '_' and
   * '_' is below 'i'. They are three distinct ids, so a binding written for one spelling does not
   * react to notifications sent with another.
   */
  public static final int fileUrl = 35;

  public static final int file_url = 36;

  public static final int fileid = 37;

  public static final int filename = 38;

  public static final int from = 39;

  public static final int gateway = 40;

  public static final int groupFolderName = 41;

  public static final int hasDeletePermission = 42;

  public static final int hasDownloadPermission = 43;

  public static final int hasUploadPermission = 44;

  public static final int id = 45;

  public static final int ifBindQq = 46;

  public static final int ifBindSina = 47;

  public static final int ifBindWx = 48;

  public static final int image = 49;

  public static final int imgPath = 50;

  public static final int ipaddr = 51;

  public static final int isAdmin = 52;

  public static final int isCheck = 53;

  public static final int isExpired = 54;

  public static final int isFolder = 55;

  /**
   * isSelected (56) and selected (80) are separate ids, and notifying one leaves the bindings
   * keyed on the other untouched.
   */
  public static final int isSelected = 56;

  public static final int iswifi = 57;

  public static final int item = 58;

  public static final int limitCapacity = 59;

  public static final int listener = 60;

  public static final int longListener = 61;

  public static final int mask = 62;

  public static final int memberType = 63;

  public static final int mimetype = 64;

  public static final int mineShare = 65;

  public static final int mobile = 66;

  public static final int mtime = 67;

  public static final int multiple_file = 68;

  public static final int name = 69;

  public static final int newUser = 70;

  public static final int nickname = 71;

  public static final int owned = 72;

  public static final int path = 73;

  public static final int permissions = 74;

  public static final int photoName = 75;

  public static final int photoUrl = 76;

  public static final int portrait = 77;

  public static final int readonly = 78;

  public static final int residueSpace = 79;

  public static final int selected = 80;

  public static final int selectedHandler = 81;

  public static final int servicePhone = 82;

  public static final int setAdminItem = 83;

  public static final int shareId = 84;

  public static final int shareTime = 85;

  /**
   * share_time lands between shareTime and share_v2 by the same character order, since 'T' is
   * below '_' and 't' is below 'v'.
   */
  public static final int share_time = 86;

  public static final int share_v2 = 87;

  public static final int sharer = 88;

  public static final int sharerAvatar = 89;

  public static final int showCB = 90;

  public static final int size = 91;

  public static final int status = 92;

  public static final int thumbnail = 93;

  public static final int thumbs = 94;

  public static final int time = 95;

  public static final int timeAndSize = 96;

  public static final int timezone = 97;

  public static final int title = 98;

  public static final int totalSpaceLocal = 99;

  public static final int type = 100;

  public static final int usbFileTypeIcon = 101;

  public static final int usbName = 102;

  public static final int usbTimeAndSize = 103;

  /**
   * usb_v2 (104) comes before used (105) because '_' is below 'e'.
   */
  public static final int usb_v2 = 104;

  public static final int used = 105;

  public static final int usedSpaceLocal = 106;

  public static final int user = 107;

  public static final int userAvailableSpace = 108;

  public static final int userCloudRemainSpace = 109;

  public static final int userCloudUsedSpace = 110;

  public static final int userResidueSpace = 111;

  public static final int video = 112;

  /**
   * viewModel keeps 113 only while every id before it stays put. A single name inserted earlier in
   * the order would move it to 114, and a screen returning the literal 113 from getBindingVariable
   * would then set its view model into a different variable.
   */
  public static final int viewModel = 113;

  public static final int waterMarkName = 114;

  public static final int whoUploadName = 115;

  /**
   * wifiname is last, so 116 is the highest id. A new name sorting after it would get 117 without
   * moving any existing id.
   */
  public static final int wifiname = 116;
}
