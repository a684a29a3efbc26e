/*
 * Holds seven static integer ids, one per named screen, visible across this package.
 */
package com.quabevik.wallpapers.wp30008;

public class ads_target {
	
	/**
	 * These fields are not final, so any class in this package can reassign them.
	 */
	static int id_main=41029;
	static int id_settings=41032;
	static int id_additional=175160;
	static int id_applications=175163;
	static int id_background=175166;
	static int id_effects=175169;
	static int id_description=175175;
	
}
