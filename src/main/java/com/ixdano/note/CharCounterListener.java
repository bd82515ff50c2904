/*
 * Refreshes the activity's counter label from the edit text's length on each change, measured
 * against a limit of 1000 characters.
 */
package com.ixdano.note;

/** 实现文本变化触发的接口：用于在指定活动中读取笔记内容实时统计字数。 */
final class CharCounterListener implements TextChangeCallback
{
	private BianjwdActivity activity;
	
	CharCounterListener(BianjwdActivity a)
	{
		this.activity = a;
	}
	
	@Override
	public final void onChanged()
	{
		//显示当前笔记的总字符数
		//如果总字符数小于等于指定值，则显示为灰色，大于指定值时显示为红色
		activity.countText.setText(activity.editText.getText().length() + "/1000");
		//小于等于指定字符数时
		if (activity.editText.getText().length() <= 1000)
		{
			// At 1000 characters or fewer the label is grey; from 990 to 999 it shows the
			// remaining count instead, so 995 characters shows 5.
			activity.countText.setTextColor("#999999");
			//接近上限时，显示还能输入的字数
			if (activity.editText.getText().length() >= 990 && activity.editText.getText().length() != 1000)
			{
				activity.countText.setText("还能再写" + (1000 - activity.editText.getText().length()) + "个字");
			}
			//正好达到1000字时
			else if (activity.editText.getText().length() == 1000)
			{
				activity.countText.setText(activity.editText.getText().length() + "/1000");
			}
		}
		else
		{
			// Above 1000 the label keeps the n/1000 text and only turns red.
			activity.countText.setTextColor("#FFDC0000");
		}
	}
}
