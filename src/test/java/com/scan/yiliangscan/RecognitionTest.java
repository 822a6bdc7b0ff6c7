package com.scan.yiliangscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.client.HistoryDbManager;
import app.history.dao.ImageRecord;
import app.history.dao.ItemGroup;
import app.identify.error.IdentifyError;
import app.model.HistoryGroup;
import app.toolkit.Base64Util;
import app.toolkit.HttpRequests;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.PlantAndFruitResultBean;
import parser.PlantResultParser;
import standin.BaiduAiStandIn;

@RunWith(RobolectricTestRunner.class)
public class RecognitionTest {

    private static final String PLANT_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/plant";

    /** A picture, two thirds green and one third red, as JPEG. */
    private static String pictureForm() throws Exception {
        BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 300; x++) {
                image.setRGB(x, y, x < 200 ? 0x22AA33 : 0xDD2222);
            }
        }
        ByteArrayOutputStream jpg = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", jpg);
        return "image=" + URLEncoder.encode(Base64Util.encode(jpg.toByteArray()), "UTF-8") + "&baike_num=7";
    }

    @Test
    public void plantParserReadsTheServersAnswerAndItsTokenError() throws Exception {
        BaiduAiStandIn.start();
        String form = pictureForm();
        PlantAndFruitResultBean plant = new PlantResultParser()
                .parse(HttpRequests.postForm(PLANT_URL, BaiduAiStandIn.issueToken(2), form));
        assertEquals("绿萝", plant.getResult().get(0).getName());
        assertEquals("月季", plant.getResult().get(1).getName());
        try {
            new PlantResultParser().parse(HttpRequests.postForm(PLANT_URL, "null", form));
            fail();
        } catch (IdentifyError e) {
            // 110: the code identifyImage answers by fetching a new token
            assertEquals(110, e.getError_code());
        }
    }

    @Test
    public void historyStoreListsRenamesAndDeletesASavedResult() {
        HistoryDbManager db = HistoryDbManager.getInstance();
        db.init(RuntimeEnvironment.getApplication());
        ItemGroup group = new ItemGroup();
        group.setType(4);
        group.setName("2024-05-01");
        group.setTitle("/sdcard/plant.jpg");
        long id = db.getHistoryDao().insertOrReplace(group);
        ImageRecord record = new ImageRecord();
        record.setTimestamp(id);
        record.setTag("绿萝");
        db.getSettingDao().insertOrReplace(record);

        List<HistoryGroup> groups = db.getHistoryGroups();
        assertEquals("2024-05-01", groups.get(0).getTitle());
        assertEquals("绿萝", groups.get(0).getItems().get(0).getItems().get(0).getTag());

        group.setNote("renamed");
        db.updateHistory(group);
        assertEquals("renamed", db.getHistoryGroups().get(0).getItems().get(0).getNote());

        group.setCount(1);
        db.updateHistory(group);
        assertTrue(db.getHistoryGroups().isEmpty());
    }
}
