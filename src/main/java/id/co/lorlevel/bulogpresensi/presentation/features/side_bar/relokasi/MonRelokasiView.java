/*
 * View the list presenter fills. It receives the result list, which may be null, and the loading
 * state is cleared after each reply.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi;

import id.co.lorlevel.bulogpresensi.api.model.relocation.RelocationRequest;
import id.co.lorlevel.bulogpresensi.presentation.base.ResultCallback;

import java.util.List;

public interface MonRelokasiView extends ResultCallback {

  void showRelokasiList(List<RelocationRequest> results);

  void hideLoading();
}
