/*
 * Declares an activity with no members, inheriting all its behavior from BaseActivity.
 */
package com.talretra.system.information.activity;

public class ActivityLoan extends BaseActivity{
}
