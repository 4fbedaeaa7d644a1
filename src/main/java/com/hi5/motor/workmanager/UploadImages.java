/*
 * Uploads a batch of local images to the server as a background WorkManager job and returns the
 * ids the server assigns. doWork reads file paths from the input data and compresses each file. It
 * wraps each compressed file as a multipart part and sends all the parts in one blocking Retrofit
 * call. On success, it serializes each returned model's id as a string into the output data. On an
 * unsuccessful response or an IOException, it returns failure under the same output key.
 */
package com.hi5.motor.workmanager;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.hi5.motor.model.ImagesModel;
import com.hi5.motor.network.APIRequests;
import com.hi5.motor.network.ProgressRequestBody;
import com.hi5.motor.network.RetrofitClient;
import com.hi5.motor.utils.FileUtils;
import com.hi5.motor.utils.Utilities;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class UploadImages extends Worker implements ProgressRequestBody.UploadCallbacks {

    private static final String TAG = "UploadImages";
    APIRequests api = RetrofitClient.createService(APIRequests.class);
    CompositeDisposable disposable = new CompositeDisposable();
    String[] imagesData;
    List<String> imageDataList;
    List<String> imagesOutPutData = new ArrayList<>();

    Response<List<ImagesModel>> imagesModels;

    public UploadImages(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {

        // Each array entry is a file path, and the list built from it drives the loop below.
        imagesData = getInputData().getStringArray("imageDataKey");
        imageDataList = new ArrayList<>(Arrays.asList(imagesData));

        // create RequestBody instance from file
        List<MultipartBody.Part> images = new ArrayList<>();


        for (int i = 0; i < imageDataList.size(); i++) {
            // The compressed copy, not the original file, is what gets uploaded, and its name
            // becomes the part's file name.
            File compressedImage = FileUtils.compress(Uri.fromFile(new File(imageDataList.get(i))),
                    imageDataList.get(i), getApplicationContext());
            final RequestBody requestFile = RequestBody.create(compressedImage, MediaType.parse("image/*"));

            // MultipartBody.Part is used to send also the actual file name
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("images[]", compressedImage.getName(), requestFile);
            images.add(body);
        }

        // All parts go in a single request, so one response covers the whole batch.
        Call<List<ImagesModel>> call = api.uploadFilesToServer(images);

        try {
            // execute() blocks this worker thread until the response arrives, which doWork needs
            // because it must return its Result directly.
            imagesModels = call.execute();

            if (imagesModels.isSuccessful()) {
                for (ImagesModel model : imagesModels.body()) {
                    // Ids are stored as strings, so an id of 42 is added as "42".
                    imagesOutPutData.add(model.getId() + "");
                }
                return ListenableWorker.Result.success(new Data.Builder()
                        .putString("outpurImagesData", Utilities.serializeToJson(imagesOutPutData))
                        .build());
            } else
                return ListenableWorker.Result.failure(new Data.Builder().putString("outpurImagesData", Utilities.serializeToJson(imagesOutPutData)).build());
        } catch (IOException e) {
            Timber.tag(TAG).e("Error %s", e.toString());
            // Failure output uses the same "outpurImagesData" key as success, so readers find it
            // in both outcomes.
            return ListenableWorker.Result.failure(new Data.Builder().putString("outpurImagesData", Utilities.serializeToJson(imagesOutPutData)).build());
        }
    }

    @Override
    public void onStopped() {
        super.onStopped();
        // Clears the disposable container when WorkManager stops this work.
        disposable.clear();
    }

    /**
     * The three UploadCallbacks methods have empty bodies, so progress, error and finish events
     * trigger nothing here.
     */
    @Override
    public void onProgressUpdate(int percentage) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }
}
