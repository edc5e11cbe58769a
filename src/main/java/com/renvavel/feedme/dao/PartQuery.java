/*
 * Pairs a WHERE fragment with its bound arguments; args stays null when the fragment has no
 * placeholders.
 */
package com.renvavel.feedme.dao;

public class PartQuery {

	public String query;
	public String[] args;

}
