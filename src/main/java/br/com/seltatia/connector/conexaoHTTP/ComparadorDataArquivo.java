/*
 * Orders file names by the date that getDateFile reads from each name, so a sort using it puts the
 * oldest date first and the newest last.
 */
package br.com.seltatia.connector.conexaoHTTP;

import java.util.Comparator;
import java.util.Date;

class ComparadorDataArquivo implements Comparator<Object>{
	final SimuladorBrowserSTA sta;

	ComparadorDataArquivo(SimuladorBrowserSTA sta) {
		this.sta = sta;
	}

	@Override
	public int compare(Object nomeArquivoA, Object nomeArquivoB) {
		Date dateA = sta.getDateFile(nomeArquivoA.toString());
		Date dateB = sta.getDateFile(nomeArquivoB.toString());
		
		// Equal dates give zero, so a stable sort keeps names with the same date in their existing
		// order.
		if(dateA.after(dateB)){
			return 1;
		}else{
			if(dateA.before(dateB)){
				return -1;
			}else{
				return 0;
			}
		}
	}
}
