/*
 * Lists the trash folder's .omon files and shows an empty message instead when there are none.
 * refreshView creates the trash folder and then refills the list. One dialog holder carries both
 * choices for a picked entry. Its positive listener is a RestoreConfirmListener and its negative
 * one a DeletePermanentlyListener.
 */
package com.ixdano.note;

import android.os.Bundle;
import android.view.Gravity;

/**
 * Trash screen. Each listed entry shows the name, without extension, of an .omon file under the
 * trash folder.
 */
public class HuiszActivity extends BaseActivity {
    public NoteListView trashList;
    public EmptyItem trashDialog;
    public String selectedPath;
    private RowLayout contentLayout;
    private TextItem titleText;
    private TextItem emptyText;

    @Override
	public final void refreshView() {
		super.refreshView();
		// Runs on each refresh before loadTrashNotes, so the listing reads a folder that has just
		// been created if it was absent.
		FileUtils.makeDirs(Storage.rootPath + "/Omonote/trash");
		loadTrashNotes();
		trashList.requestFocus();
	}
	
    @Override
    public final ControlItem buildLayout() {
		AbsoluteLayoutItem layout = new AbsoluteLayoutItem(this);
		layout.setBackgroundColor("#000000");
		layout.setWidth(175);
		layout.setHeight(190);
		
        contentLayout = new RowLayout(this);
		layout.addItem(contentLayout);
		contentLayout.getView().setId(1);
		contentLayout.setPadding(7);
		contentLayout.setWidth(-1);
		contentLayout.setOrientation(1);
		contentLayout.setHeight(-1);
		
        titleText = new TextItem(this);
		contentLayout.addItem(titleText);
		titleText.getView().setId(8);
		titleText.setText("← 最近删除");
		titleText.setPadding(7);
		titleText.setFont("Fonts/Bold.ttf");
		titleText.setTextSize(18);
		titleText.setTextColor("#FF2E6BFF");
		titleText.setWidth(-1);
		titleText.enableRipple();
		titleText.setHeight(-2);
		
        emptyText = new TextItem(this);
		contentLayout.addItem(emptyText);
		emptyText.getView().setId(10);
		emptyText.setText("最近删除为空");
		emptyText.setVisible(false);
		emptyText.setTextSize(16);
		emptyText.setTextColor("#FFFFFF");
		emptyText.setWidth(-1);
		emptyText.setGravity(Gravity.CENTER);
		emptyText.setHeight(-2);
		
        trashList = new NoteListView(this);
		contentLayout.addItem(trashList);
		trashList.getView().setId(6);
		trashList.setPadding(5);
		trashList.setBackgroundColor("#333333");
		trashList.setWidth(-1);
		trashList.setCornerRadius(15);
		trashList.setHeight(-1);
		
		trashDialog = new EmptyItem(this);
		contentLayout.addItem(trashDialog);
		trashDialog.getView().setId(9);
		trashDialog.setWidth(-2);
		trashDialog.setHeight(-2);
		
		return layout;
    }
	
    @Override
    public final void bindListeners() {
		titleText.clickListener = new HuiszFinishListener(this);
		trashList.itemClickListener = new TrashItemClickListener(this);
		trashDialog.positiveListener = new RestoreConfirmListener(this);
		trashDialog.negativeListener = new DeletePermanentlyListener(this);
    }
	
    public final void loadTrashNotes() {
		// The result is one string with an entry per line. An empty string means no .omon files,
		// which takes the else branch.
		String list = FileUtils.listFilesWithSuffix(Storage.rootPath + "/Omonote/trash/","omon");
		trashList.clearItems();
		if(!list.isEmpty()) {
			String[] files = FileUtils.split(list,"\n");
			// i runs from 1 to files.length and indexes with i-1, so each line is visited once, in
			// listing order.
			for(int i=1;i<=files.length;i++) {
				// Only the last /-separated part, the file name, is used. For an entry ending in
				// abc.omon, the name is rebuilt under the trash folder and getBaseName gives abc
				// for the list.
				String[] filePart = FileUtils.split(files[i-1],"/");
				trashList.addItem(FileUtils.getBaseName(Storage.rootPath + "/Omonote/trash/" + filePart[(filePart.length - 1)]));
			}
		}
        else {
			// With no files, the list is hidden and emptyText, hidden since buildLayout, is shown.
			trashList.setVisible(false);
			emptyText.setVisible(true);
		}
    }
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    }
}
