/*
 * BaseActivity hands the Intent's text extra to this once, during onCreate.
 */
package com.ixdano.note;

/** 界面收到传入文本时执行的接口。 */
public interface TextSetter
{
	public void onChanged(String text);
}
