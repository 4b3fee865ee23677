package app.market.adapters;

public class AppItem
{
	@c.h.c.a.a_2
	@c.h.c.a.c_2("app_name")
	public String appName;

	@c.h.c.a.a_2
	@c.h.c.a.c_2("app_icon")
	public String appIcon;

	@c.h.c.a.a_2
	@c.h.c.a.c_2("app_link")
	public String appLink;
}
