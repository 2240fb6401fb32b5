/*
 * Callbacks that RelokasiFormPresenter makes through getRouter(): the first approver, the
 * relocation types, errors, submit success, two progress hides, and a time-zone value paired with
 * its location.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi;

import id.co.lorlevel.bulogpresensi.data.model.RelocationLocation;
import id.co.lorlevel.bulogpresensi.api.response.relocation.ApprovalItem;
import id.co.lorlevel.bulogpresensi.api.response.relocation.RelocationType;

import java.util.List;

public interface RelokasiFormView {
    void showApprover(ApprovalItem data);

    void showError(String message);

    void showRelokasiTypes(List<RelocationType> items);

    void showSubmitSuccess();

    void hideTimeZoneProgress();
    void hideSaveProgress();

    void showTimeZone(Integer gmtValue, RelocationLocation lokasi);
}
