/*
 * Mutable holder for a single URL string, which stays null until set_url is called.
 */
package com.lornevik.smartschooladminnew.modelclass;

public class TestPro
{
	private String _url=null;

	public String get_url() {
		return _url;
	}

	public void set_url(String _url) {
		this._url = _url;
	}
}
