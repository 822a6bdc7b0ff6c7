package info;

import app.identify.error.IdentifyError;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.CountObjectResultBean;
import parser.PlantResultParser;
import parser.ResultParser;

/**
 * The count parser: reads the Baidu EasyDL count answer ({"results":[{"location":{left, top,
 * width, height}, "name", "score"}]}) into a CountObjectResultBean; error_code becomes an
 * IdentifyError.
 */
public class DefaultAdInfoSource implements ResultParser<CountObjectResultBean> {

    @Override
    public CountObjectResultBean parse(String json) throws IdentifyError {
        return PlantResultParser.parseBean(json, CountObjectResultBean.class);
    }
}
