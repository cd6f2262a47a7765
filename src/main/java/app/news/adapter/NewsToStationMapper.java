/*
 * Maps a News item to a Station using the url of its first short-content entry; any failure, such
 * as an empty short-content list, yields null instead of a Station.
 */
package app.news.adapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kh.gov.information.app.common.models.Data;
import kh.gov.information.app.common.models.news.News;
import kh.gov.information.app.ui.news.models.Station;

public final class NewsToStationMapper extends Lambda implements Function1 {
    /**
     * Shared instance; the 1 passed up is the Lambda arity.
     */
    public static final NewsToStationMapper INSTANCE = new NewsToStationMapper(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        News type = (News) obj;
        try {
            // The title is also copied into name_en.
            Station station = new Station(type.getId(), type.getTitle(), type.getFeatureImage(), ((Data) type.getShortContent().get(0)).getUrl(), true);
            station.setName_en(type.getTitle());
            return station;
        } catch (Exception unused) {
            return null;
        }
    }

    public NewsToStationMapper(int i) {
        super(i);
    }
}
