package net;

/**
 * 服务器返回的文本，Protocols.getValue 每读出一个标签就把它从 text 中去掉
 */
public class ContextString {
	public String text;
}
