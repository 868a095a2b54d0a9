/*
 * Reports whether any element of a string list contains the given text as a substring, stopping at
 * the first match.
 */
package com.torrodor.utils;

import java.util.ArrayList;

public class ArrayUtil {

	public static boolean arrayContainsStringInValues(ArrayList<String> array, String stringToFind) {
		int size = array.size();
		for(int i=0; i < size; i++) {
			String text = array.get(i);
			if(text.contains(stringToFind))
				return true;
		}
		return false;
	}
}
