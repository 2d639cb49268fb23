/*
 * Holds typed references for a task-details layout. They include text views, buttons, thirteen
 * MaterialDivider fields, fourteen ConstraintLayout Group fields, two Barrier fields, scroll and
 * list containers, a toolbar, and two nested child bindings, includedHeader and includedFooter.
 * The class only stores what a subclass constructor passes in, in parameter order, and adds no
 * factory, bind or rebind logic. Because many parameters share a type, correct wiring depends on
 * each view being passed in its matching position.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TaskDetailsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button primaryButton;
    @NonNull
    public final android.widget.Button secondaryButton;
    /**
     * A Barrier sits at the outermost edge of the views it references and moves as they resize, so
     * views constrained to it follow the largest of them.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier topBarrier;
    /**
     * A ConstraintLayout Group applies one visibility to every view it references. Toggling this
     * field shows or hides all of them together, and can override a visibility set directly on one
     * of those views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group headerGroup;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    /**
     * Another Group; the same rule holds, where changing the group's visibility sets it on every
     * referenced view at once.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group detailsGroup;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Holds a ProgressButtonsBinding child binding rather than a View. Its views are reached
     * through that binding's own fields, and its root through getRoot().
     */
    @NonNull
    public final ProgressButtonsBinding includedFooter;
    @NonNull
    public final android.widget.TextView subtitleText;
    /**
     * First of the thirteen MaterialDivider fields; they share one type, so their position in the
     * constructor call is what tells them apart.
     */
    @NonNull
    public final com.google.android.material.divider.MaterialDivider firstDivider;
    @NonNull
    public final androidx.constraintlayout.widget.Group summaryGroup;
    @NonNull
    public final android.widget.TextView summaryText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final com.google.android.material.divider.MaterialDivider secondDivider;
    @NonNull
    public final androidx.constraintlayout.widget.Group statusGroup;
    @NonNull
    public final android.widget.ImageView statusIcon;
    @NonNull
    public final com.google.android.material.divider.MaterialDivider thirdDivider;
    @NonNull
    public final androidx.constraintlayout.widget.Group actionsGroup;
    @NonNull
    public final android.widget.TextView actionLabelText;
    @NonNull
    public final android.widget.TextView actionValueText;
    @NonNull
    public final android.widget.TextView actionHintText;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.TextView actionNoteText;
    @NonNull
    public final com.google.android.material.divider.MaterialDivider fourthDivider;
    @NonNull
    public final androidx.constraintlayout.widget.Group notesGroup;
    @NonNull
    public final android.widget.TextView notesTitleText;
    @NonNull
    public final android.widget.TextView notesBodyText;
    @NonNull
    public final com.google.android.material.divider.MaterialDivider fifthDivider;
    @NonNull
    public final androidx.constraintlayout.widget.Group attachmentsGroup;
    @NonNull
    public final android.widget.TextView attachmentTitleText;
    @NonNull
    public final android.widget.TextView attachmentNameText;
    @NonNull
    public final android.widget.TextView attachmentSizeText;
    @NonNull
    public final com.google.android.material.divider.MaterialDivider sixthDivider;
    @NonNull
    public final android.widget.Button attachmentButton;
    @NonNull
    public final android.widget.TextView assigneeText;
    @NonNull
    public final android.widget.TextView ownerText;
    @NonNull
    public final androidx.constraintlayout.widget.Group ownerGroup;
    @NonNull
    public final android.widget.RelativeLayout assigneeLayout;
    @NonNull
    public final android.widget.TextView assigneeNameText;
    @NonNull
    public final androidx.constraintlayout.widget.Group assigneeGroup;
    @NonNull
    public final android.widget.TextView assigneeRoleText;
    @NonNull
    public final com.google.android.material.divider.MaterialDivider seventhDivider;
    @NonNull
    public final android.widget.TextView dueDateText;
    @NonNull
    public final android.widget.TextView createdDateText;
    @NonNull
    public final android.widget.ImageButton moreButton;
    @NonNull
    public final com.google.android.material.divider.MaterialDivider eighthDivider;
    @NonNull
    public final android.widget.TextView historyText;
    /**
     * This class holds only the reference; nothing here sets an adapter or layout manager, so the
     * caller must provide both before items appear.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView historyRecycler;
    @NonNull
    public final android.widget.TextView historyEmptyText;
    @NonNull
    public final com.google.android.material.divider.MaterialDivider ninthDivider;
    @NonNull
    public final androidx.constraintlayout.widget.Group historyGroup;
    @NonNull
    public final android.widget.RelativeLayout commentLayout;
    @NonNull
    public final android.widget.TextView commentText;
    @NonNull
    public final com.google.android.material.divider.MaterialDivider tenthDivider;
    @NonNull
    public final androidx.constraintlayout.widget.Group commentsGroup;
    @NonNull
    public final android.widget.TextView commentHintText;
    @NonNull
    public final android.widget.ScrollView scrollView;
    /**
     * Holds a ButtonsBaseBinding child binding rather than a View; like includedFooter, it exposes
     * its views through its own fields.
     */
    @NonNull
    public final ButtonsBaseBinding includedHeader;
    /**
     * Second Barrier; like topBarrier, it follows whichever referenced view reaches furthest.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier bottomBarrier;
    @NonNull
    public final com.google.android.material.divider.MaterialDivider eleventhDivider;
    @NonNull
    public final androidx.constraintlayout.widget.Group tagsGroup;
    @NonNull
    public final android.widget.TextView tagsText;
    /**
     * Like historyRecycler, this class holds only the reference, and the caller supplies the
     * adapter and layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tagsRecycler;
    @NonNull
    public final android.widget.TextView tagsEmptyText;
    @NonNull
    public final android.widget.Button editButton;
    @NonNull
    public final android.widget.TextView editHintText;
    @NonNull
    public final com.google.android.material.divider.MaterialDivider twelfthDivider;
    @NonNull
    public final androidx.constraintlayout.widget.Group editGroup;
    @NonNull
    public final android.widget.TextView editTitleText;
    @NonNull
    public final android.widget.Button deleteButton;
    @NonNull
    public final android.widget.Button cancelActionButton;
    @NonNull
    public final android.widget.TextView deleteHintText;
    @NonNull
    public final com.ralvenex.unitetaskmanager.views.WrapContentRecyclerView wrapRecycler;
    @NonNull
    public final android.widget.FrameLayout progressFrame;
    @NonNull
    public final android.widget.TextView progressText;
    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarTitleText;
    @NonNull
    public final com.google.android.material.divider.MaterialDivider thirteenthDivider;
    @NonNull
    public final androidx.constraintlayout.widget.Group emptyGroup;
    @NonNull
    public final android.widget.ImageView emptyIcon;
    @NonNull
    public final android.widget.TextView emptyText;
    /**
     * Assigns every argument directly to a final field, with no null checks or casts, so the
     * subclass must pass them in exactly this order. Many neighbouring parameters share a type,
     * for example the thirteen MaterialDivider ones. A misordered call still compiles and silently
     * binds a field to the wrong view. The two child bindings are also taken as plain objects here
     * and not registered as contained bindings.
     */
    protected TaskDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button primaryButton
        , android.widget.Button secondaryButton
        , androidx.constraintlayout.widget.Barrier topBarrier
        , androidx.constraintlayout.widget.Group headerGroup
        , android.widget.FrameLayout contentFrame
        , androidx.constraintlayout.widget.Group detailsGroup
        , android.widget.TextView titleText
        , ProgressButtonsBinding includedFooter
        , android.widget.TextView subtitleText
        , com.google.android.material.divider.MaterialDivider firstDivider
        , androidx.constraintlayout.widget.Group summaryGroup
        , android.widget.TextView summaryText
        , android.widget.TextView dateText
        , android.widget.TextView timeText
        , android.widget.TextView statusText
        , com.google.android.material.divider.MaterialDivider secondDivider
        , androidx.constraintlayout.widget.Group statusGroup
        , android.widget.ImageView statusIcon
        , com.google.android.material.divider.MaterialDivider thirdDivider
        , androidx.constraintlayout.widget.Group actionsGroup
        , android.widget.TextView actionLabelText
        , android.widget.TextView actionValueText
        , android.widget.TextView actionHintText
        , android.widget.Button actionButton
        , android.widget.TextView actionNoteText
        , com.google.android.material.divider.MaterialDivider fourthDivider
        , androidx.constraintlayout.widget.Group notesGroup
        , android.widget.TextView notesTitleText
        , android.widget.TextView notesBodyText
        , com.google.android.material.divider.MaterialDivider fifthDivider
        , androidx.constraintlayout.widget.Group attachmentsGroup
        , android.widget.TextView attachmentTitleText
        , android.widget.TextView attachmentNameText
        , android.widget.TextView attachmentSizeText
        , com.google.android.material.divider.MaterialDivider sixthDivider
        , android.widget.Button attachmentButton
        , android.widget.TextView assigneeText
        , android.widget.TextView ownerText
        , androidx.constraintlayout.widget.Group ownerGroup
        , android.widget.RelativeLayout assigneeLayout
        , android.widget.TextView assigneeNameText
        , androidx.constraintlayout.widget.Group assigneeGroup
        , android.widget.TextView assigneeRoleText
        , com.google.android.material.divider.MaterialDivider seventhDivider
        , android.widget.TextView dueDateText
        , android.widget.TextView createdDateText
        , android.widget.ImageButton moreButton
        , com.google.android.material.divider.MaterialDivider eighthDivider
        , android.widget.TextView historyText
        , androidx.recyclerview.widget.RecyclerView historyRecycler
        , android.widget.TextView historyEmptyText
        , com.google.android.material.divider.MaterialDivider ninthDivider
        , androidx.constraintlayout.widget.Group historyGroup
        , android.widget.RelativeLayout commentLayout
        , android.widget.TextView commentText
        , com.google.android.material.divider.MaterialDivider tenthDivider
        , androidx.constraintlayout.widget.Group commentsGroup
        , android.widget.TextView commentHintText
        , android.widget.ScrollView scrollView
        , ButtonsBaseBinding includedHeader
        , androidx.constraintlayout.widget.Barrier bottomBarrier
        , com.google.android.material.divider.MaterialDivider eleventhDivider
        , androidx.constraintlayout.widget.Group tagsGroup
        , android.widget.TextView tagsText
        , androidx.recyclerview.widget.RecyclerView tagsRecycler
        , android.widget.TextView tagsEmptyText
        , android.widget.Button editButton
        , android.widget.TextView editHintText
        , com.google.android.material.divider.MaterialDivider twelfthDivider
        , androidx.constraintlayout.widget.Group editGroup
        , android.widget.TextView editTitleText
        , android.widget.Button deleteButton
        , android.widget.Button cancelActionButton
        , android.widget.TextView deleteHintText
        , com.ralvenex.unitetaskmanager.views.WrapContentRecyclerView wrapRecycler
        , android.widget.FrameLayout progressFrame
        , android.widget.TextView progressText
        , android.widget.TextView errorText
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , android.widget.TextView toolbarTitleText
        , com.google.android.material.divider.MaterialDivider thirteenthDivider
        , androidx.constraintlayout.widget.Group emptyGroup
        , android.widget.ImageView emptyIcon
        , android.widget.TextView emptyText
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged, where it sets how many observed
        // local fields the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.topBarrier = topBarrier;
        this.headerGroup = headerGroup;
        this.contentFrame = contentFrame;
        this.detailsGroup = detailsGroup;
        this.titleText = titleText;
        this.includedFooter = includedFooter;
        this.subtitleText = subtitleText;
        this.firstDivider = firstDivider;
        this.summaryGroup = summaryGroup;
        this.summaryText = summaryText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.secondDivider = secondDivider;
        this.statusGroup = statusGroup;
        this.statusIcon = statusIcon;
        this.thirdDivider = thirdDivider;
        this.actionsGroup = actionsGroup;
        this.actionLabelText = actionLabelText;
        this.actionValueText = actionValueText;
        this.actionHintText = actionHintText;
        this.actionButton = actionButton;
        this.actionNoteText = actionNoteText;
        this.fourthDivider = fourthDivider;
        this.notesGroup = notesGroup;
        this.notesTitleText = notesTitleText;
        this.notesBodyText = notesBodyText;
        this.fifthDivider = fifthDivider;
        this.attachmentsGroup = attachmentsGroup;
        this.attachmentTitleText = attachmentTitleText;
        this.attachmentNameText = attachmentNameText;
        this.attachmentSizeText = attachmentSizeText;
        this.sixthDivider = sixthDivider;
        this.attachmentButton = attachmentButton;
        this.assigneeText = assigneeText;
        this.ownerText = ownerText;
        this.ownerGroup = ownerGroup;
        this.assigneeLayout = assigneeLayout;
        this.assigneeNameText = assigneeNameText;
        this.assigneeGroup = assigneeGroup;
        this.assigneeRoleText = assigneeRoleText;
        this.seventhDivider = seventhDivider;
        this.dueDateText = dueDateText;
        this.createdDateText = createdDateText;
        this.moreButton = moreButton;
        this.eighthDivider = eighthDivider;
        this.historyText = historyText;
        this.historyRecycler = historyRecycler;
        this.historyEmptyText = historyEmptyText;
        this.ninthDivider = ninthDivider;
        this.historyGroup = historyGroup;
        this.commentLayout = commentLayout;
        this.commentText = commentText;
        this.tenthDivider = tenthDivider;
        this.commentsGroup = commentsGroup;
        this.commentHintText = commentHintText;
        this.scrollView = scrollView;
        this.includedHeader = includedHeader;
        this.bottomBarrier = bottomBarrier;
        this.eleventhDivider = eleventhDivider;
        this.tagsGroup = tagsGroup;
        this.tagsText = tagsText;
        this.tagsRecycler = tagsRecycler;
        this.tagsEmptyText = tagsEmptyText;
        this.editButton = editButton;
        this.editHintText = editHintText;
        this.twelfthDivider = twelfthDivider;
        this.editGroup = editGroup;
        this.editTitleText = editTitleText;
        this.deleteButton = deleteButton;
        this.cancelActionButton = cancelActionButton;
        this.deleteHintText = deleteHintText;
        this.wrapRecycler = wrapRecycler;
        this.progressFrame = progressFrame;
        this.progressText = progressText;
        this.errorText = errorText;
        this.toolbar = toolbar;
        this.toolbarTitleText = toolbarTitleText;
        this.thirteenthDivider = thirteenthDivider;
        this.emptyGroup = emptyGroup;
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
    }
}
