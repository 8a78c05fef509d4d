/*
 * Home screen title row that binds and opens titles exactly as MediaRowAdapter does; it only adds,
 * as fields, the context, settings and data source handed to its constructor.
 */
package adapters;

import android.content.Context;

import app.settings.AppSettings;
import util.DataSource;

/**
 * One of the home screen's title rows (latest, popular, top 10...).
 */
public class CarouselAdapter extends MediaRowAdapter {

    public final Context context;
    public final AppSettings settingsManager;
    public final DataSource dataSource;

    public CarouselAdapter(Context context, AppSettings settingsManager, DataSource dataSource) {
        this.context = context;
        this.settingsManager = settingsManager;
        this.dataSource = dataSource;
    }
}
