/*
 * Calls the presenter makes on its view: showLocations receives successful responses, and the
 * inherited onResult receives messages.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.map.lokasi_kerja_fragment;

import id.co.lorlevel.bulogpresensi.api.model.location.WorkLocationResponse;
import id.co.lorlevel.bulogpresensi.presentation.base.ResultCallback;

public interface LokasiKerjaView extends ResultCallback {
    void showLocations(WorkLocationResponse response);
}
