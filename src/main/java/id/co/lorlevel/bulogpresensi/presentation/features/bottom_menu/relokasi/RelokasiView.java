package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi;

import id.co.lorlevel.bulogpresensi.api.response.relocation.LocationItem;
import id.co.lorlevel.bulogpresensi.api.response.relocation.RelocationItem;
import id.co.lorlevel.bulogpresensi.presentation.base.ResultCallback;

import java.util.List;

/**
 * showRelokasi replaces the list, appendRelokasi adds a later page, and showRelokasiDetail shows
 * the locations of one relocation request.
 */
public interface RelokasiView extends ResultCallback {

    void showRelokasi(List<RelocationItem> relokasiItems);

    void appendRelokasi(List<RelocationItem> relokasiItems);

    void showRelokasiDetail(List<LocationItem> locations);
}
