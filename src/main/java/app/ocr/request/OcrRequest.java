package app.ocr.request;

import app.identify.error.IdentifyError;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.GeneralResultBean;
import parser.PlantResultParser;
import parser.ResultParser;

/**
 * Parser of the Baidu OCR answer (general_basic: words_result) into a GeneralResultBean; errors as
 * in PlantResultParser.
 */
public class OcrRequest implements ResultParser<GeneralResultBean> {

    @Override
    public GeneralResultBean parse(String json) throws IdentifyError {
        return PlantResultParser.parseBean(json, GeneralResultBean.class);
    }
}
