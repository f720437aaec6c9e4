/*
 * Loads every non-GIF image from the device's MediaStore on the IO dispatcher, newest modified
 * first, and groups the images into albums by bucket id. Results are published through state
 * flows: the album list through albums, and the image list internally, read through
 * getLoadedImages. getAlbumImages narrows a given image list to one album and publishes it through
 * filteredImages. getLoadedImages returns an empty list until a getImages call has succeeded.
 */
package melbenex.app.recoveryfilez.features.tools.chooseimage

import android.content.ContentUris
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import melbenex.app.recoveryfilez.model.Album
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.UiResource
import melbenex.recoveryfilez.platform.glideuriloader.Image
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class ChooseImageViewModel @Inject constructor(
    private val appPreferences: AppPreferences
) : ViewModel() {
    /**
     * Starts as Empty and is reset to Empty at each getImages call. It becomes Success holding the
     * ordered album list once the query finishes.
     */
    private val albumsState: MutableStateFlow<UiResource> = MutableStateFlow(UiResource.Empty())
    val albums: StateFlow<UiResource> = albumsState.asStateFlow()

    /**
     * Not exposed as a flow; callers read a snapshot of it through getLoadedImages.
     */
    private val imagesState: MutableStateFlow<UiResource> = MutableStateFlow(UiResource.Empty())

    private val filteredImagesState: MutableStateFlow<UiResource> =
        MutableStateFlow(UiResource.Empty())
    val filteredImages: StateFlow<UiResource> = filteredImagesState.asStateFlow()

    companion object

    fun selectAlbum(albumId: String) {
        appPreferences.lastChosenAlbumId = albumId
    }

    /**
     * Returns a new mutable copy when the last query succeeded, and an empty list in every other
     * state, so changing the result never touches the stored list.
     */
    fun getLoadedImages(): List<Image> {
        return if (imagesState.value is UiResource.Success) ((imagesState.value as UiResource.Success).data as List<Image>).toMutableList()
        else mutableListOf()
    }

    /**
     * The filtering runs on the IO dispatcher through filterAlbumImages, and each call replaces
     * the previous value of filteredImages.
     */
    fun getAlbumImages(album: Album, allImages: List<Image>) {
        viewModelScope.launch {
            filteredImagesState.value = UiResource.Success(filterAlbumImages(album, allImages))
        }
    }

    fun getImages(context: Context) {
        viewModelScope.launch {
            try {
                // Both states are cleared before querying, so observers see Empty rather than the
                // previous results while the query runs.
                imagesState.value = UiResource.Empty()
                albumsState.value = UiResource.Empty()
                queryImages(context)
            } catch (ex: Exception) {
                ex.printStackTrace()
                // An exception from the query leaves both flows in Loading carrying the exception
                // message.
                imagesState.value = UiResource.Loading(null, ex.message.toString())
                albumsState.value = UiResource.Loading(null, ex.message.toString())
            }
        }
    }

    // The "recently_id" album stands for all images, so it needs no filtering
    private suspend fun filterAlbumImages(
        album: Album, allImages: List<Image>
    ): List<Image> = withContext(Dispatchers.IO) {
        if (album.id == "recently_id") allImages
        else allImages.filter { it.bucketId == album.id }
    }

    private suspend fun queryImages(context: Context) = withContext(Dispatchers.IO) {
        val albumsHashMap: HashMap<String, Album> = HashMap()
        val resultAlbums: ArrayList<Album> = arrayListOf()
        val resultImages: ArrayList<Image> = arrayListOf()
        // This array is bound to the "mime_type!=?" selection, so images with the GIF MIME type
        // are left out.
        val exceptImagesFormatsArr = arrayOf(
            MimeTypeMap.getSingleton().getMimeTypeFromExtension("gif")
        )
        val projection = arrayOf(
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME
        )
        // Sorting by date_modified DESC makes resultImages newest first, and makes each album's
        // thumbnail its most recently modified image. If the query returns null, the block is
        // skipped and both flows get empty Success lists.
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection, "mime_type!=?", exceptImagesFormatsArr, "date_modified DESC"
        )?.use { cursor ->
            val cameraFolderPath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM
            ).toString() + File.separator + "Camera"
            // This album gets a count for every row and takes the first row's path as its
            // thumbnail.
            val allAlbum = Album("recently_id", context.getString(R.string.all))
            while (cursor.moveToNext()) {
                val albumId =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID))
                val albumName =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                val imagePath =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                val idMedia = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                val uri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, idMedia
                )
                val displayName = cursor.getString(
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                ) ?: ""
                val image = Image(imagePath, idMedia, uri, albumId)
                image.displayName = displayName
                resultImages.add(image)
                // The first row of a bucket creates its album with count 1, and later rows only
                // increment the count. For example, three rows in bucket "A" give count 3 and the
                // first row's thumbnail.
                if (albumsHashMap[albumId] == null) {
                    val imageFile = File(imagePath)
                    val album = Album()
                    album.id = albumId
                    album.name = if (albumName.isNullOrEmpty()) "0" else albumName
                    album.thumbnailPath = imagePath
                    album.count = 1
                    album.isCameraAlbum = imageFile.parent == cameraFolderPath
                    albumsHashMap[albumId] = album
                } else albumsHashMap[albumId]?.apply { count++ }
                allAlbum.count++
                if (allAlbum.thumbnailPath.isNullOrEmpty()) {
                    allAlbum.thumbnailPath = imagePath
                }
            }
            cursor.close()
            resultAlbums.addAll(albumsHashMap.values)
            if (resultAlbums.size > 1) {
                // Upper-casing both names makes the order ignore case, so "apple" sorts before
                // "Banana".
                resultAlbums.sortWith { o1: Album, o2: Album ->
                    val name1 = o1.name?.uppercase()
                    val name2 = o2.name?.uppercase()
                    compareValues(name1, name2)
                }
            }
            // The "all" album goes first, followed by the camera album if there is one
            val allAlbums = arrayListOf<Album>()
            allAlbums.add(allAlbum)
            // Only the first camera album is moved. For example, sorted [Camera, Download] becomes
            // [All, Camera, Download].
            val cameraIndex = resultAlbums.indexOfFirst { it.isCameraAlbum }
            if (cameraIndex != -1) allAlbums.add(resultAlbums.removeAt(cameraIndex))
            resultAlbums.addAll(0, allAlbums)
        }
        // Both flows are set together on the main dispatcher after the IO work finishes.
        withContext(Dispatchers.Main) {
            imagesState.value = UiResource.Success(resultImages)
            albumsState.value = UiResource.Success(resultAlbums)
        }
    }
}
