/*
 * Shows Swing message and OK/Cancel dialogs with no parent window. In a headless environment it
 * prints the title and message to the console instead.
 */
package com.torrodor.utils;

import java.awt.HeadlessException;

import javax.swing.JOptionPane;

public class ErrorMessagePane {
	
	public static void showError(String message, String title, int errType){
		try{
			JOptionPane.showMessageDialog(null, message, title, errType);
		}
		catch(HeadlessException he){
			System.out.println("ErrorMessagePane: failed to show error title > "+title+", message > "+message);
		}
	}
	
	public static int showErrorGetOkCancel(String message, String title, int errType){
		// This default is returned when no dialog can be shown, so a headless run reads as Cancel.
		int response = JOptionPane.CANCEL_OPTION;
		
		try{
			response = JOptionPane.showConfirmDialog(null, message, title, JOptionPane.OK_CANCEL_OPTION);
		}
		catch(HeadlessException he){
			System.out.println("ErrorMessagePane: failed to show error title > "+title+", message > "+message);
		}
		
		return response;
	}

}
