package com.ixdano.note;

import android.os.Bundle;

/**
 * Import screen listing notes from the other app's folder that have no matching .omon file yet.
 */
public class DaorbjActivity extends BaseActivity {
    private static DaorbjActivity instance;
    public NoteListView noteList;
    private RowLayout contentLayout;
    private TextItem backButton;
    private TextItem statusText;

    @Override
	public final void refreshView() {
		super.refreshView();
		// replaceQuoted removes a "package:" if present, for example "package:com.x" becomes
		// "com.x". This literal has no such prefix, so it passes unchanged.
		boolean canImport = FileUtils.isPackageInstalled(instance, FileUtils.replaceQuoted("com.lumora.noteplus", "package:", ""));
		if(canImport) {
			loadImportableNotes();
			noteList.requestFocus();
			return;
		}
		// When the app is missing, loadImportableNotes is skipped, so the placeholder entries stay
		// in the list but hidden.
		noteList.setVisible(false);
		statusText.setText("你尚未安装抬腕笔记");
	}
	
    @Override
    public final ControlItem buildLayout() {
		AbsoluteLayoutItem layout = new AbsoluteLayoutItem(this);
		layout.setBackgroundColor("#000000");
		layout.setWidth(175);
		layout.setHeight(-1);
		
		contentLayout = new RowLayout(this);
		layout.addItem(contentLayout);
		contentLayout.getView().setId(1);
		contentLayout.setPadding(7);
		contentLayout.setWidth(-1);
		contentLayout.setOrientation(1);
		contentLayout.setHeight(-1);
		
		backButton = new TextItem(this);
		contentLayout.addItem(backButton);
		backButton.getView().setId(8);
		backButton.setText("← 导入笔记");
		backButton.setPadding(7);
		backButton.setFont("Fonts/Bold.ttf");
		backButton.setTextSize(18);
		backButton.setTextColor("#FF2E6BFF");
		backButton.setWidth(-1);
		backButton.enableRipple();
		backButton.setHeight(-2);
		
		statusText = new TextItem(this);
		contentLayout.addItem(statusText);
		statusText.getView().setId(10);
		statusText.setMarginTop(5);
		statusText.setMarginBottom(5);
		statusText.setText("选择要导入的笔记：");
		statusText.setTextSize(16);
		statusText.setTextColor("#FFFFFF");
		statusText.setWidth(-1);
		statusText.setHeight(-2);
		
		noteList = new NoteListView(this);
		contentLayout.addItem(noteList);
		noteList.getView().setId(6);
		noteList.setPadding(5);
		noteList.setBackgroundColor("#333333");
		noteList.setWidth(-1);
		// Fill the list with the placeholder entries given as "{a,b,c}"
		// Spaces and braces are stripped before splitting. "{a,b}" gives two items, and "{a}"
		// gives the single item "a". loadImportableNotes clears these entries before filling the
		// list.
		String items = "{测试笔记1,测试笔记2,测试笔记3,测试笔记4,测试笔记5}"
				.replace(" ", "").replace("{", "").replace("}", "");
		if(items.contains(",")) {
			String[] itemArray = items.split(",");
			for(String item : itemArray) {
				noteList.addItem(item);
			}
		} else {
			noteList.addItem(items);
		}
		noteList.setHeight(-1);
		
		return layout;
    }
	
    @Override
    public final void bindListeners() {
		backButton.clickListener = new DaorbjFinishListener(this);
		noteList.itemClickListener = new NoteImportListener(this);
    }
	
    public DaorbjActivity(){
		instance = this;
    }
	
    public final void loadImportableNotes(){
		// The result is newline-separated paths. Each entry's last "/" segment is used as the file
		// name under the same folder.
		String list = FileUtils.listFilesWithSuffix(Storage.rootPath + "/Lumora/noteplus/","txt");
		noteList.clearItems();
		if(!list.isEmpty()) {
			String[] files = FileUtils.split(list,"\n");
			for(int i=1;i<=files.length;i++) {
				String[] filePart = FileUtils.split(files[i-1],"/");
				String noteId = FileUtils.getBaseName(filePart[(filePart.length - 1)]);
				// Only list notes that have not been imported yet
				if(!FileUtils.fileExists(Storage.rootPath + "/Omonote/data/"+ noteId + ".omon")) {
					// The list shows the file's name without its extension.
					noteList.addItem(FileUtils.getBaseName(Storage.rootPath + "/Lumora/noteplus/" + filePart[(filePart.length - 1)]));
				}
			}
		}
		// This check runs even when files were found, because every one of them may already exist
		// as an .omon file.
		if(noteList.items.size() == 0) {
			noteList.setVisible(false);
			statusText.setText("你已导入所有笔记");
		}
    }
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    }
}
