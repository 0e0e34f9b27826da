/*
 * Stand-in for the telecom payment SDK's result listener (the SDK can't be had here).
 */
package cn.egame.terminal.paysdk;

public interface EgamePayListener {
	void paySuccess(String alias);

	void payFailed(String alias, int code);

	void payCancel(String alias);
}
