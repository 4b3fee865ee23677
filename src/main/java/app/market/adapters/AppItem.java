/*
 * Gson model for one catalogue entry, mapping the app_name, app_icon and app_link JSON keys to
 * public fields.
 */
package app.market.adapters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppItem
{
	@Expose
	@SerializedName("app_name")
	public String appName;

	@Expose
	@SerializedName("app_icon")
	public String appIcon;

	@Expose
	@SerializedName("app_link")
	public String appLink;
}
