/*
 * Each refresh records the terms flag, makes sure the data folder exists, copies the bundled help
 * note on first run and rebuilds the note list before focusing it. The header row holds an avatar
 * icon and an edit icon, each with its own action. List item clicks and edits get separate
 * listeners, and resumeListener is set to RefreshNotesAction.
 */
package com.ixdano.note;

import android.os.Bundle;
import android.view.Gravity;

/**
 * Main screen. It lists every .omon file in the data folder and holds the read, note-action, menu and
 * new-note screens.
 */
public class ZhuckActivity extends BaseActivity
{
	private RowLayout rootLayout;
	private RowLayout headerLayout;
	private RowLayout titleRow;
	private PictureItem avatarIcon;
	private RowLayout editRow;
	private PictureItem editIcon;
	public NoteListView noteList;

	/**
	 * Screen objects created along with this activity; constructing YuedckActivity also sets its
	 * static instance to the object held in readActivity.
	 */
	public BaseActivity readActivity = new YuedckActivity();
	public BaseActivity actionsActivity = new WendczActivity();
	public BaseActivity menuActivity = new YingycdActivity();
	public BaseActivity newNoteActivity = new XinjbjActivity();
    
	private static ZhuckActivity instance;
    public ZhuckActivity()
    {
        instance = this;
    }
    
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
    
	
	

	@Override
	public final void refreshView()
	{
		super.refreshView();
		// The terms flag is written as true on every refresh, whatever it held before.
		FileUtils.saveBoolean("同意条款", true);
		FileUtils.makeDirs(Storage.rootPath + "/Omonote/data");
		// The tutorial flag defaults to true, so the first refresh copies the help asset in as a
		// note. The flag is cleared before the copy, so a failed copy is not tried again on later
		// refreshes.
		if (FileUtils.loadBoolean("使用教程", true)) {
		    FileUtils.saveBoolean("使用教程", false);
			FileUtils.copyAsset(instance, "Help.omon", Storage.rootPath + "/Omonote/data/欢迎使用.omon");
		}
		loadNoteList();
		noteList.requestFocus();
	}



	@Override
	public final void bindListeners()
	{
		editIcon.clickListener = new ZhuckSecondaryAction(this);
		noteList.itemClickListener = new NoteOpenClickListener(this);
		noteList.itemEditListener = new NoteEditClickListener(this);
		instance.resumeListener = new RefreshNotesAction(this);
		avatarIcon.clickListener = new ZhuckOtherAction(this);
	}




	@Override
	public final ControlItem buildLayout()
	{
		AbsoluteLayoutItem layout = new AbsoluteLayoutItem(this);
		layout.setBackgroundColor("#000000");
		layout.setWidth(175);
		layout.setHeight(190);



		rootLayout = new RowLayout(this);
		layout.addItem(rootLayout);
		rootLayout.getView().setId(1);
		rootLayout.setPadding(7);
		rootLayout.setWidth(-1);
		rootLayout.setOrientation(1);
		rootLayout.setHeight(-1);

		headerLayout = new RowLayout(this);
		rootLayout.addItem(headerLayout);
		headerLayout.getView().setId(2);
		headerLayout.setPaddingLeft(5);
		headerLayout.setPaddingRight(5);
		headerLayout.setWidth(-1);
		headerLayout.setOrientation(0);
		headerLayout.setHeight(-2);

		titleRow = new RowLayout(this);
		headerLayout.addItem(titleRow);
		titleRow.getView().setId(4);
		titleRow.setWidth(-1);
		titleRow.setOrientation(0);
		titleRow.setWeight(1);
		titleRow.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		titleRow.setHeight(-1);

		avatarIcon = new PictureItem(this);
		titleRow.addItem(avatarIcon);
		avatarIcon.getView().setId(3);
		avatarIcon.setImage("Icon/account_circle_512x512.png");
		avatarIcon.setWidth(30);
		avatarIcon.center();
		avatarIcon.setHeight(30);

		editRow = new RowLayout(this);
		headerLayout.addItem(editRow);
		editRow.getView().setId(5);
		editRow.setWidth(-1);
		editRow.setOrientation(0);
		editRow.setWeight(1);
		editRow.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		editRow.setHeight(-1);

		editIcon = new PictureItem(this);
		editRow.addItem(editIcon);
		editIcon.getView().setId(4);
		editIcon.setImage("Icon/pencil_box_512x512.png");
		editIcon.setWidth(32);
		editIcon.center();
		editIcon.setHeight(32);

		noteList = new NoteListView(this);
		rootLayout.addItem(noteList);
		noteList.getView().setId(6);
		noteList.setMarginTop(5);
		noteList.setPadding(5);
		noteList.setBackgroundColor("#333333");
		noteList.setWidth(-1);
		noteList.setCornerRadius(15);
		noteList.setHeight(-1);




		return layout;
	}



    /**
     * Lists the data folder for paths ending in "omon" and splits the newline-joined result into
     * lines. Each line's last "/" piece is rebuilt into a data-folder path whose base name is
     * added as an item. Since listFilesWithSuffix prepends each match, items appear in reverse of
     * the folder listing. An empty result leaves the list cleared.
     */
    public final void loadNoteList() {
		String paths;
		int count;
		String[] parts;
		paths = FileUtils.listFilesWithSuffix(Storage.rootPath + "/Omonote/data/",
				"omon");
		noteList.clearItems();
		if (!paths.isEmpty()) {
			// split ignores the trailing line break, so two matches give two lines. For a line
			// ending in "/data/a.omon", splitting on "/" leaves "a.omon" as the last piece.
			String[] lines = FileUtils.split(paths, "\n");
			count = lines.length;
			// The loop counts from 1, so lines[i - 1] visits each line once, from index 0 to count
			// - 1.
			for (int i = 1; i <= count; i++) {
				parts = FileUtils.split(lines[i - 1], "/");
				noteList.addItem(FileUtils.getBaseName(Storage.rootPath + "/Omonote/data/"
						+ parts[parts.length - 1]));
			}
		}
	}




}
