/*
 * Abstract holder for the file-details screen. It keeps the title text and cancel icon, the file
 * icon and open button, the file name, and title and value views for upload time, owner, last
 * modified, modifier, size, path, permission and classify. FileDetailsBindingImpl casts each
 * looked-up view into this constructor in parameter order, so any change to the parameter order
 * needs the same change in those casts.
 */
package app.fileshare.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.widget.AutoWrapLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ShowFileDetailsBinding extends ViewDataBinding {

    @NonNull
    public final AutoWrapLayout classifyLayout;
    @NonNull
    public final TextView classifyTitle;
    @NonNull
    public final TextView fileNameText;
    @NonNull
    public final Button fileOpenButton;
    /**
     * Receives slot 4, the view with id show_file_details_iv.
     */
    @NonNull
    public final SimpleDraweeView fileIconView;
    @NonNull
    public final TextView lastModifiedText;
    @NonNull
    public final TextView modifierText;
    @NonNull
    public final TextView ownerText;
    @NonNull
    public final TextView ownerTitle;
    @NonNull
    public final TextView pathText;
    @NonNull
    public final TextView permissionText;
    @NonNull
    public final TextView permissionTitle;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final ImageView titleCancelIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView uploadTimeText;
    @NonNull
    public final TextView uploadTimeTitle;

    /**
     * Parameters are matched one to one with the casts in FileDetailsBindingImpl. For example,
     * titleText receives slot 1 and uploadTimeTitle receives slot 7.
     */
    public ShowFileDetailsBinding(Object bindingComponent, View root, int localFieldCount
        , AutoWrapLayout classifyLayout
        , TextView classifyTitle
        , TextView fileNameText
        , Button fileOpenButton
        , SimpleDraweeView fileIconView
        , TextView lastModifiedText
        , TextView lastModifiedTitle
        , TextView modifierText
        , TextView modifierTitle
        , TextView ownerText
        , TextView ownerTitle
        , TextView pathText
        , TextView pathTitle
        , TextView permissionText
        , TextView permissionTitle
        , TextView sizeText
        , TextView sizeTitle
        , ImageView titleCancelIcon
        , View titleLine
        , TextView titleText
        , TextView uploadTimeText
        , TextView uploadTimeTitle
    ) {
        // FileDetailsBindingImpl passes 0 here, so this screen observes no fields.
        super(bindingComponent, root, localFieldCount);
        this.classifyLayout = classifyLayout;
        this.classifyTitle = classifyTitle;
        this.fileNameText = fileNameText;
        this.fileOpenButton = fileOpenButton;
        this.fileIconView = fileIconView;
        this.lastModifiedText = lastModifiedText;
        this.modifierText = modifierText;
        this.ownerText = ownerText;
        this.ownerTitle = ownerTitle;
        this.pathText = pathText;
        this.permissionText = permissionText;
        this.permissionTitle = permissionTitle;
        this.sizeText = sizeText;
        this.titleCancelIcon = titleCancelIcon;
        this.titleText = titleText;
        this.uploadTimeText = uploadTimeText;
        this.uploadTimeTitle = uploadTimeTitle;
    }

}
