/*
 * Collects route paths, argument keys, and request, result and tab codes for the file-share
 * screens. Route paths are built by prefixing MODULE_NAME, so "/file_select_dirs" becomes
 * "/fileshare/file_select_dirs". Argument keys are bare literals without that prefix. All integer
 * codes are compile-time constants built from shifts, multiplication and bitwise OR.
 */
package com.example.module.fileshare.api;

public interface RouterPathByFileShare {
    String MODULE_NAME = "/fileshare";
    //文件管理
    String FILE_SELECT_DIRS_ROOT = MODULE_NAME + "/file_select_dirs_root";//专门给文件选择根目录
    String FILE_SELECT_DIRS_USB_ROOT = MODULE_NAME + "/file_select_dirs_usb_root";//其他文件(跳转到当前USB设备的根目录)
    String FILE_SELECT_DIRS = MODULE_NAME + "/file_select_dirs";//目录选择器
    /**
     * Unlike FILE_SELECT_DIRS above, this key and those below it carry no MODULE_NAME prefix, so
     * any leading slash is part of the key text itself.
     */
    String FILE_SELECT_DIRS_TITLE = "/file_select_dirs_title";//目录选择器标题
    String FILE_SELECT_SURE_BTN_TITLE = "/file_select_sure_btn_title";//确定按钮的文字 默认为完成
    String FILE_SELECT_DIRS_TYPE = "/file_select_dirs_type";//判断目录选择器类型
    String FILE_SELECT_DIRS_ROOT_PATH = "file_select_dirs_root_path";//目录选择器根目录
    String FILE_SELECT_DIRS_USB_ID = "usbId";//文件夹选择器USBId
    String FILE_SELECT_DIRS_REQUEST_CODE = "file_select_dirs_request_code";//目录选择器请求码
    String FILE_SELECT_DIRS_USB_ROOT_SHOW = "isShowUSB";//是否显示USB文件夹

    int FILE_SELECT_DIRS_NORMAL = 0;//单纯的文夹选择
    int FILE_SELECT_DIRS_HAS_NEW = 1;//文件夹选择里包含创建文件夹(如移动上面的3张图片到新建的文件夹)

    String FILE_SELECT_IS_SHOW_ONLY_DIRS = "file_select_is_only_show_folder";//是否只显示文件夹(true && false)
    String FILE_SELECT_IS_SHOW_USB_ONLY_DIRS = "file_select_is_only_show_usb_folder";//是否只显示USB设备目录(true && false)
    String FILE_SELECT_IS_MULTIPLE = "file_select_is_multiple_item";//是否可以多选

    /**
     * Shift binds tighter than OR, so 0x01 << 12 | 0x02 is 4096 | 2 = 4098; the 0x1000 bit is
     * shared and only the low bits differ between these codes.
     */
    int REQUEST_CODE_COPY_FILE = 0x01 << 12 | 0x02;//复制单个文件
    int REQUEST_CODE_MOVE_FILE = 0x01 << 12 | 0x01;//移动单个复制
    int REQUEST_CODE_SHARE_FILE_ACCEPT = 0x01 << 12 | 0x04;//接受文件
    int REQUEST_CODE_SHARE_FILE_SEND = 0x01 << 12 | 0x03;//发送文件
    int REQUEST_CODE_SHARE_ACCEPT_SAVE_FILE = 0x01 << 12 | 0x06;//确定文件保存路径(其他文件到其他文件(本地根目录))
    /**
     * 273 * 16 is 4368 (0x1110), and OR with 0x01 gives 4369; the photo, video and upload codes
     * below give 4372, 4373 and 4374.
     */
    int RESULT_CODE_SELECT_DIRS = 273 * 16 | 0x01;//目录选择结果码
    int REQUEST_CODE_SELECT_PHOTO_DIRS = 273 * 16 | 0x04;//照片相册选择(本地根目录)(上传)
    int REQUEST_CODE_SELECT_VIDEO_DIRS = 273 * 16 | 0x05;//视频相册选择(本地根目录)(上传)
    int REQUEST_CODE_UPLOAD_FILE = 273 * 16 | 0x06;

    String KEY_FILE_DIR_PATH = "file_folder_path";//文件的目录路径

    //copy文件列表到USB界面
    String KEY_COPY_FILE_RESOURCE_LIST_TO_USB = "COPY_FILE_RESOURCE_LIST_TO_USB";//copy其他界面选择的文件集合
    int REQUEST_CODE_COPY_FILE_LIST_TO_USB = 0x01 << 12 | 0x04;//copy选择USB的目录界面

    //跳转通用文件传输列表 接受与发送
    String FILE_SHARE_TRANSFER_LIST = MODULE_NAME + "/file_transfer_list";
    String FILE_SHARE_TRANSFER_LIST_TYPE = "type";
    int TAB_DOWNLOAD = 0;
    int TAB_UPLOAD = 1;

    //在USB中跳转通用文件传输列表 接受与发送
    String FILE_SHARE_UPLOAD_FILE_TO_WHERE = "upload_to_where";
    String FILE_SHARE_UPLOAD_TO_USB = "upload_to_usb";
    String FILE_SHARE_USB_TRANSFER_LIST = MODULE_NAME + "/usb_transfer_list";


    /**
     * Reuses the value 0, like TAB_DOWNLOAD, so the number alone does not tell which list's tab is
     * meant.
     */
    int TAB_UPLOAD_USB = 0;//usb界面下的上传

    //跳转 云平台与手机的传输列表
    int TAB_2_CLOUD = 1;
    int TAB_DOWNLOOAD_PHONE = 2;


    //照片预览
    String PHOTO_DETAIL = MODULE_NAME + "/photo_detail";//图片(视频)预览界面
    String PHOTO_DETAIL_LIST = "urls";//图片/视频列表
    String PHOTO_DETAIL_POSITION = "position";//点击position

    //照片视频等文件上传
    String FILE_SHARE_UPLOAD_PHOTO_VIDEO_TYPE_IS_VIDEO = "pvUploadType";
    /**
     * Resolves to "/fileshare/upload_photo_video", while
     * FILE_SHARE_UPLOAD_PHOTO_VIDEO_TYPE_IS_VIDEO above is a bare key, not a path.
     */
    String FILE_SHARE_UPLOAD_PHOTO_VIDEO = MODULE_NAME + "/upload_photo_video";//照片视频上传
    String FILE_SHARE_UPLOAD_AUDIO = MODULE_NAME + "/upload_audio";//音乐上传
    String FILE_SHARE_UPLOAD_DOCUMENT = MODULE_NAME + "/upload_document";//文档上传
    String FILE_SHARE_UPLOAD_OTHER_FILE = MODULE_NAME + "/upload_other_file";//其他文件(所有)上传

    //单一类型文件信息
    String FILE_SHARE_SINGLE_TYPE_FILE = MODULE_NAME + "/single_type_file";
    String FILE_SHARE_SINGLE_TYPE_FILE_TYPE = "fileType";
    String FILE_SHARE_SINGLE_TYPE_FILE_ID = "fileId";
    String FILE_SHARE_SINGLE_TYPE_IS_FROM_SHARE_MOMENT = "single_type_list_is_from_share_moment";//判断进入文件列表的条目种类,辨别是分享动态下传而来，还是单纯的只看文件列表

    //图片/视频单独文件信息
    String FILE_SHARE_SINGLE_TYPE_FILE_INFO = MODULE_NAME + "/single_type_file_info";

    //收藏文件列表
    String FILE_SHARE_COLLECTED_FILE_LIST = MODULE_NAME + "/collected_file_list";//收藏文件列表
    //隐私空间文件列表
    String FILE_SHARE_PRIVACY_SPACE_FILE_LIST = MODULE_NAME + "/privacy_space_file_list";//隐私空间文件列表
    //隐私空间密钥
    String FILE_SHARE_PRIVACY_SPACE_SECRET_KEY = "secretKey";

    /**
     * Holds the bare string "previous_route" with no module prefix, unlike the route paths above.
     */
    String return_previous_route = "previous_route";//统一返回上一个路由
}
