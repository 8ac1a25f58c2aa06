/*
 * Holds one constant int per bindable property name, numbered 0 through 113 with no gaps. Names
 * are ranked by character code: uppercase letters sort before the underscore, and the underscore
 * sorts before lowercase letters. So each name's number equals the count of names that sort ahead
 * of it. Because these are static final int constants, Java copies their values into every class
 * that reads them, so a renumbering only reaches classes built against the new values.
 */
package tv.danmaku.ijk.media.player;

/**
 * A generated class to help access its owner's public fields.
 * <p>
 * This is created to assign a value to the given key. Keys are static integers
 * which uniquely identifies a field in the generated binding class. During
 * binding inflation generated class looks up for the value of the given field
 * using the key provided in this class.
 */
public class BR {
  /**
   * Android data binding treats id 0 as a change to every property of an object at once, so a
   * listener that receives it must refresh all bound values.
   */
  public static final int _all = 0;

  public static final int admin = 1;

  public static final int available = 2;

  /**
   * Ids are positions in the sorted name list, so bind gets 3 because only _all, admin and
   * available sort ahead of it.
   */
  public static final int bind = 3;

  public static final int can_download = 4;

  public static final int capacity = 5;

  public static final int check = 6;

  public static final int checkChange = 7;

  public static final int childFolderName = 8;

  public static final int childListener = 9;

  public static final int childViewListener = 10;

  public static final int collected = 11;

  public static final int compressed = 12;

  public static final int content = 13;

  public static final int count = 14;

  public static final int coverPath = 15;

  public static final int createTime = 16;

  public static final int deleted = 17;

  public static final int deviceIp = 18;

  public static final int deviceMac = 19;

  public static final int dirName = 20;

  public static final int dirPath = 21;

  public static final int dns1 = 22;

  public static final int dns2 = 23;

  public static final int download_url = 24;

  public static final int favorite = 25;

  public static final int file = 26;

  public static final int fileCreateTime = 27;

  public static final int fileIcon = 28;

  public static final int fileId = 29;

  public static final int fileName = 30;

  public static final int fileSize = 31;

  public static final int fileType = 32;

  public static final int fileTypeIcon = 33;

  public static final int fileUrl = 34;

  /**
   * file_url (35) follows fileUrl (34) because '_' has a larger character code than 'U'; the two
   * names are separate properties with separate ids.
   */
  public static final int file_url = 35;

  /**
   * fileid (36) and filename (37) come after file_url because lowercase 'i' sorts after '_';
   * although they differ only in case from fileId and fileName, they still get ids of their own.
   */
  public static final int fileid = 36;

  public static final int filename = 37;

  public static final int from = 38;

  public static final int gateway = 39;

  public static final int groupFolderName = 40;

  public static final int hasDeletePermission = 41;

  public static final int hasDownloadPermission = 42;

  public static final int hasUploadPermission = 43;

  public static final int id = 44;

  public static final int ifBindQq = 45;

  public static final int ifBindSina = 46;

  public static final int ifBindWx = 47;

  public static final int image = 48;

  public static final int imgPath = 49;

  public static final int ipaddr = 50;

  public static final int isAdmin = 51;

  public static final int isCheck = 52;

  public static final int isExpired = 53;

  public static final int isFolder = 54;

  public static final int isSelected = 55;

  /**
   * iswifi lands after isSelected (55) because lowercase 'w' sorts after uppercase 'S'.
   */
  public static final int iswifi = 56;

  public static final int item = 57;

  public static final int limitCapacity = 58;

  public static final int listener = 59;

  public static final int longListener = 60;

  public static final int mask = 61;

  public static final int mimetype = 62;

  public static final int mineShare = 63;

  public static final int mobile = 64;

  public static final int mtime = 65;

  public static final int multiple_file = 66;

  public static final int name = 67;

  public static final int newUser = 68;

  public static final int nickname = 69;

  public static final int owned = 70;

  public static final int path = 71;

  public static final int permissions = 72;

  public static final int photoName = 73;

  public static final int photoUrl = 74;

  public static final int portrait = 75;

  public static final int readonly = 76;

  public static final int residueSpace = 77;

  public static final int selected = 78;

  public static final int selectedHandler = 79;

  public static final int servicePhone = 80;

  public static final int setAdminItem = 81;

  public static final int shareId = 82;

  public static final int shareTime = 83;

  /**
   * shareTime (83) and share_time (84) are distinct keys, so code must use the one its field is
   * registered under.
   */
  public static final int share_time = 84;

  public static final int share_v2 = 85;

  public static final int sharer = 86;

  public static final int sharerAvatar = 87;

  public static final int showCB = 88;

  public static final int size = 89;

  public static final int status = 90;

  public static final int thumbnail = 91;

  public static final int thumbs = 92;

  public static final int time = 93;

  public static final int timeAndSize = 94;

  public static final int timezone = 95;

  public static final int title = 96;

  public static final int totalSpaceLocal = 97;

  public static final int usbFileTypeIcon = 98;

  public static final int usbName = 99;

  public static final int usbTimeAndSize = 100;

  /**
   * usb_v2 (101) follows usbTimeAndSize (100) because 'T' sorts below '_'.
   */
  public static final int usb_v2 = 101;

  public static final int used = 102;

  public static final int usedSpaceLocal = 103;

  public static final int user = 104;

  public static final int userAvailableSpace = 105;

  public static final int userCloudRemainSpace = 106;

  public static final int userCloudUsedSpace = 107;

  public static final int userResidueSpace = 108;

  public static final int video = 109;

  public static final int viewModel = 110;

  public static final int waterMarkName = 111;

  public static final int whoUploadName = 112;

  /**
   * wifiname holds the largest id, 113, so a table indexed directly by these ids needs 114 slots.
   */
  public static final int wifiname = 113;
}
