/*
 * Declares an activity with no members beyond what BaseActivity provides.
 */
package com.talretra.system.information.activity;

public class ActivityCalculator extends BaseActivity {
}
