/*
 * Declares an empty marker interface with no members.
 */
package com.renvavel.feedme.view.activity

interface LiveError
