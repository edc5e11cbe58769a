/*
 * Helpers for tuning the parser. format rounds a number to two decimals. printRWNode prints a
 * node's tag followed by its link, text-node, effective-text and text counts, each joined by
 * underscores.
 */
package com.renvavel.feedme.mobilizer;

import java.text.DecimalFormat;

public class Utils {
	/**
	 * "#0.00" always shows at least one integer digit and exactly two decimals, so 0.5 becomes
	 * "0.50".
	 */
	private static DecimalFormat df = new DecimalFormat("#0.00");
	public static String format(double num) {
		return df.format(num);
	}
	
	public static void printRWNode(RWNode t_BodyRWNode, int index) {
		// Any depth above 0 returns at once, so only the starting node is printed and the calls
		// for its children print nothing.
		if (index > 0)
			return;
		String tab = "  ";
		String taball = "";
		for (int i=0;i<index;i++)
			taball += tab;
		System.out.println(taball + t_BodyRWNode.getTag() + "_" + t_BodyRWNode.getANodeAmt() + "_" + t_BodyRWNode.getTextNodeAmt() + "_" + t_BodyRWNode.getEftTextAmt() + "_" + t_BodyRWNode.getTextAmt());
		
		for (RWNode t_RWNode : t_BodyRWNode.getChildren())
			printRWNode(t_RWNode, index + 1);
	}
}
