/*
 * Empty activity that inherits all of BaseActivity's behaviour.
 */
package com.talretra.system.information.activity;

public class ActivityZxing extends BaseActivity {
}
